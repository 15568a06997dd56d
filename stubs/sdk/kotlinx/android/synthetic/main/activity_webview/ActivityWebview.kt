/*
 * Stand-in for the kotlin-android-extensions plugin, which does not load in kotlin-maven-plugin: the
 * views of activity_webview as properties of the activity, as the plugin would generate them.
 */
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.uy0.wuyoulin.R

val Activity.ll_root: LinearLayout get() = findViewById(R.id.ll_root)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.fl_container: LinearLayout get() = findViewById(R.id.fl_container)
