/*
 * Stand-in for CmGame (com.cmcm.cmgame), a game service that is not rebuilt: the game list, which
 * here shows that there are no games.
 */
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GameView extends FrameLayout {

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflate(Activity activity) {
        removeAllViews();
        TextView empty = new TextView(getContext());
        empty.setText("暂无游戏");
        empty.setTextColor(Color.GRAY);
        empty.setGravity(Gravity.CENTER);
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        CmGameSdk.notifyGameListReady();
    }
}
