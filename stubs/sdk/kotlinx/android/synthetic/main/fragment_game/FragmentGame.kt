/*
 * Stand-in for the kotlin-android-extensions plugin, which does not load in kotlin-maven-plugin: the
 * views of fragment_game as properties of the fragment, as the plugin would generate them.
 */
package kotlinx.android.synthetic.main.fragment_game

import androidx.fragment.app.Fragment
import com.cmcm.cmgame.GameView
import com.uy0.wuyoulin.R
import com.wang.avi.AVLoadingIndicatorView

val Fragment.loading_view: AVLoadingIndicatorView get() = requireView().findViewById(R.id.loading_view)
val Fragment.gameView: GameView get() = requireView().findViewById(R.id.gameView)
