/*
 * Stand-in for the kotlin-android-extensions plugin, which does not load in kotlin-maven-plugin: the
 * views of activity_privacy_set as properties of the activity, as the plugin would generate them.
 */
package kotlinx.android.synthetic.main.activity_privacy_set

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Switch
import com.uy0.wuyoulin.R

val Activity.switch_qq: Switch get() = findViewById(R.id.switch_qq)
val Activity.switch_wx: Switch get() = findViewById(R.id.switch_wx)
val Activity.et_qq_account: EditText get() = findViewById(R.id.et_qq_account)
val Activity.et_wx_account: EditText get() = findViewById(R.id.et_wx_account)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.tv_save_modify: View get() = findViewById(R.id.tv_save_modify)
