/*
 * Hosts the task detail fragment for one task. lunch packs the task id and mid into the intent,
 * and initParams reads them back with -1 as the default. onCreate adds a TaskDetailFragment built
 * from those values, but only on a first creation. The activity also watches touches and clears
 * focus from an EditText when a press starts outside it.
 */
package com.uy0.wuyoulin.ui.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;

public class TaskDetailActivity
        extends QuickBaseActivity {

    public static void lunch(Context context, int taskId, int mid) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("id", taskId);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }

    private int taskId;
    private int mid;

    @Override
    public int contentLayout() {
        return R.layout.home_task_activity;
    }

    @Override
    public void initParams() {
        taskId = getIntent().getIntExtra("id", -1);
        mid = getIntent().getIntExtra("mid", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the fragment manager restores the old fragment, so it is not replaced
        // here, because replacing it would reset its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, TaskDetailFragment.newInstance(taskId, mid))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void doBusiness(Context mContext) {
        setTitle(R.string.task_make_money);
        headerView.setVisibleLine(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked; moves and releases pass straight through to normal
        // dispatch.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if(isHideInput(v,ev)){
               v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window bounds.
     * Because the comparisons are strict, the border counts as outside. Example: left 10 and width
     * 100 give right 110, so a touch at x = 110 returns true.
     */
    private boolean isHideInput(View v,MotionEvent ev){
        if(v!=null&&(v instanceof EditText)){
            int[] location = {0,0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top+v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);

        }
        return false;
    }
}
