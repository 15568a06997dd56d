/*
 * Robolectric tests for the task tab lists, the task detail screen, achievements and the task-type
 * page, each run against a fresh BackendServer. setUp follows RainJobsTest: it clears the stores,
 * starts the server, signs in and stores the token, then also grants READ_EXTERNAL_STORAGE. list
 * and rows read a page's RecyclerView and count its adapter items. tasksTab opens the home screen
 * on the tasks tab, and detail opens one task and waits for its title. Each test first puts the
 * server into a state by posting start, submit or review calls, or by shifting the clock. It then
 * drives the screen and checks both the views and what the server recorded.
 */
package com.uy0.wuyoulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.uy0.server.BackendServer;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.ui.tasks.AdvanceTaskFragment;
import com.uy0.wuyoulin.ui.tasks.ImageDialogFragment;
import com.uy0.wuyoulin.ui.tasks.MyAchievementsFragment;
import com.uy0.wuyoulin.ui.tasks.QuickTaskFragment;
import com.uy0.wuyoulin.ui.tasks.TaskDetailActivity;
import com.uy0.wuyoulin.ui.tasks.TaskDetailFragment;
import com.uy0.wuyoulin.ui.tasks.TasksFragment;
import com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskActivity;
import com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskCheckFragment;
import com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TasksJobsTest {

    private static final String MOBILE = "13800002222";
    private BackendServer server;
    private Application app;
    private String token;

    @Before
    public void setUp() {
        AppLauncher.clearStores();
        server = AppLauncher.startServer();
        app = RuntimeEnvironment.getApplication();
        token = server.signIn(MOBILE);
        SPUtils.getInstance("uy0_share_preference").put("token", token);
        // Granted before any screen opens, so the screens that check it find it already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerview);
    }

    /**
     * Counts adapter items, which include rows that are not laid out. It returns 0 while no
     * adapter is set, so waits can poll before the list is built.
     */
    private static int rows(View page) {
        RecyclerView list = list(page);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A row view bound to the claimed row 0, then to row 1 as a scroll does, shows only row 1's time. */
    private static void aReboundRowShowsItsOwnCountdown(RecyclerView list) {
        // Binds the first laid-out row to position 0, the task started in the test's setup, and
        // idles 500 ms so that row's countdown starts. It then rebinds the same view to position 1
        // and records the text. If row 0's timer were still writing into this view, the text would
        // change during the following two seconds.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(0));
        list.getAdapter().onBindViewHolder(holder, 0);
        AppLauncher.idleFor(Duration.ofMillis(500));
        list.getAdapter().onBindViewHolder(holder, 1);
        TextView time = holder.itemView.findViewById(R.id.tv_progressing);
        String shown = time.getText().toString();
        AppLauncher.idleFor(Duration.ofSeconds(2));
        assertEquals(shown, time.getText().toString());
    }

    private HomeActivity tasksTab() {
        HomeActivity home = (HomeActivity) AppLauncher.open(new Intent(app, HomeActivity.class));
        home.findViewById(R.id.rb_task).performClick();
        // 300 ms of looper time lets the tab's fragments attach and send their first requests.
        AppLauncher.idleFor(Duration.ofMillis(300));
        return home;
    }

    @Test
    public void eachTabListsItsTypeAndLoadsMoreUntilAShortPage() {
        // Claims task 101 on the server, so the first row has a running countdown for the rebind
        // check.
        AppLauncher.post(server, token, "/api/task/startTask", "id", "101");
        HomeActivity home = tasksTab();
        View quick = AppLauncher.find(home, QuickTaskFragment.class).requireView();
        // At least two laid-out children are needed, because the rebind check uses child 0 and
        // binds position 1.
        AppLauncher.waitFor("the first page", () -> rows(quick) == 10 && list(quick).getChildCount() > 1);
        aReboundRowShowsItsOwnCountdown(list(quick));

        // Scrolling far past the end triggers load-more. 12 rows means the second page brought 2,
        // fewer than the first page's 10.
        list(quick).scrollBy(0, 100000);
        AppLauncher.waitFor("the second page", () -> rows(quick) == 12);
        AppLauncher.idleFor(Duration.ofSeconds(2));
        // After a page shorter than 10, a second scroll to the end must not load again, so the
        // count stays at 12.
        list(quick).scrollBy(0, 100000);
        AppLauncher.idleFor(Duration.ofSeconds(1));
        assertEquals(12, rows(quick));

        ViewPager2 pages = AppLauncher.find(home, TasksFragment.class).requireView().findViewById(R.id.viewpager2);
        // Index 1 of the pager is the advanced-task tab; false switches to it without smooth
        // scrolling.
        pages.setCurrentItem(1, false);
        AppLauncher.idleFor(Duration.ofMillis(300));
        View advance = AppLauncher.find(home, AdvanceTaskFragment.class).requireView();
        AppLauncher.waitFor("the advanced tasks", () -> rows(advance) == 1);
    }

    @Test
    public void loadMoreAsksForItsOwnTabsTypeAfterAnotherTabAskedForItsOwn() {
        // A fresh TaskViewModel asks for another type's first page between the quick list's first
        // page and its load-more. If load-more reused the type of that latest request, the quick
        // list would not reach 12.
        HomeActivity home = tasksTab();
        QuickTaskFragment quick = AppLauncher.find(home, QuickTaskFragment.class);
        AppLauncher.waitFor("the first page", () -> rows(quick.requireView()) == 10);
        // Another tab's list asks for its type, as its page does when it shows.
        new com.uy0.wuyoulin.ui.tasks.TaskViewModel().requestTasks(0, 1);

        list(quick.requireView()).scrollBy(0, 100000);

        AppLauncher.waitFor("the second page of quick tasks", () -> rows(quick.requireView()) == 12);
    }

    @Test
    public void theMallBannerComesFromTheConfigAndHidesWhenItHasNoPicture() {
        HomeActivity home = tasksTab();
        ImageView banner = AppLauncher.find(home, TasksFragment.class).requireView().findViewById(R.id.adv);
        AppLauncher.waitFor("the banner's link", () -> banner.hasOnClickListeners());
        banner.performClick();
        assertEquals(server.url() + "/page/mall", shadowOf(app).getNextStartedActivity().getData().toString());

        server.data().getAsJsonObject("config").addProperty("zrb_img", "");
        home.findViewById(R.id.rb_home).performClick();
        AppLauncher.idle();
        // onActivityCreated is called by hand to rerun the config fetch on the same fragment, so
        // the banner reference held above stays the live view.
        AppLauncher.find(home, TasksFragment.class).onActivityCreated(null);
        AppLauncher.waitFor("the banner to hide", () -> banner.getVisibility() == View.GONE);
    }

    /**
     * Opens the task with mid 0 and waits until the title has text, which happens only after the
     * task info has arrived.
     */
    private Activity detail(int taskId) {
        Activity detail = AppLauncher.open(new Intent(app, TaskDetailActivity.class).putExtra("id", taskId).putExtra("mid", 0));
        AppLauncher.waitFor("the task", () -> detail.<TextView>findViewById(R.id.title).length() > 0);
        return detail;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Checks only this view's own visibility, unlike isShown, which also requires every parent to
     * be visible.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aTaskOpensWithItsStepsImagesAndACountdownOnceClaimed() {
        Activity detail = detail(101);
        assertEquals("下载并注册A应用", detail.<TextView>findViewById(R.id.title).getText().toString());
        assertTrue(shadowOf(detail.<WebView>findViewById(R.id.op_program_step)).getLastLoadDataWithBaseURL().data.contains("注册并截图"));
        assertEquals(1, detail.<RecyclerView>findViewById(R.id.img_display_pic).getAdapter().getItemCount());
        assertTrue(shown(detail, R.id.get_task));

        click(detail, R.id.get_task);
        AppLauncher.waitFor("the claim", () -> shown(detail, R.id.giveup_task));
        AppLauncher.idleFor(Duration.ofSeconds(3));
        String rest = detail.<TextView>findViewById(R.id.tv_rest_time).getText().toString();
        // Three seconds after the claim, the remaining time is expected to read 1:59:xx.
        assertTrue(rest, rest.startsWith("剩余完成时间1:59:"));
    }

    @Test
    public void aReloadKeepsTheCountdownAtOneSecondASecond() {
        Activity detail = detail(101);
        click(detail, R.id.get_task);
        AppLauncher.waitFor("the claim", () -> shown(detail, R.id.giveup_task));
        TaskDetailFragment fragment = AppLauncher.find((androidx.fragment.app.FragmentActivity) detail, TaskDetailFragment.class);
        com.uy0.wuyoulin.ui.tasks.TaskViewModel model =
                androidx.lifecycle.ViewModelProviders.of(fragment).get(com.uy0.wuyoulin.ui.tasks.TaskViewModel.class);
        for (int i = 0; i < 3; i++) {
            model.getTaskInfo(101, 0);
        }
        // 1.5 seconds of real time lets the three reload responses arrive before the countdown is
        // measured.
        long settled = System.currentTimeMillis() + 1500;
        AppLauncher.waitFor("the reloads", () -> System.currentTimeMillis() > settled);
        AppLauncher.idleFor(Duration.ofSeconds(1));
        String before = detail.<TextView>findViewById(R.id.tv_rest_time).getText().toString();
        AppLauncher.idleFor(Duration.ofSeconds(10));
        String after = detail.<TextView>findViewById(R.id.tv_rest_time).getText().toString();
        assertEquals(seconds(before) - 10, seconds(after));
    }

    /**
     * Keeps only digits and colons, then splits into h:m:s. For example, "剩余完成时间1:59:57后截止"
     * becomes "1:59:57", which gives 3600 + 59*60 + 57 = 7197 seconds.
     */
    private static int seconds(String rest) {
        String[] hms = rest.replaceAll("[^0-9:]", "").split(":");
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    @Test
    public void sixtySecondsAndSixtyMinutesCarryOver() {
        Activity detail = detail(101);
        TaskDetailFragment fragment = AppLauncher.find((androidx.fragment.app.FragmentActivity) detail, TaskDetailFragment.class);
        assertEquals("剩余完成时间0:01:00后截止", fragment.formatLongToTimeStr(60L));
        assertEquals("剩余完成时间1:00:00后截止", fragment.formatLongToTimeStr(3600L));
    }

    @Test
    public void givingUpAndRestartingAFailedTaskChangeItsState() {
        Activity detail = detail(102);
        click(detail, R.id.get_task);
        AppLauncher.waitFor("the claim", () -> shown(detail, R.id.giveup_task));
        click(detail, R.id.giveup_task);
        AppLauncher.waitFor("the give-up", () -> shown(detail, R.id.get_task));
        AppLauncher.post(server, token, "/api/task/startTask", "id", "102");
        // The proof images are sent as an img[] array, here with a single URL.
        AppLauncher.post(server, token, "/api/task/subCheck", "id", "102", "mid", "0", "img[]", server.url() + "/static/x.png");
        server.review(MOBILE, 102, false);

        Activity again = detail(102);
        assertTrue(shown(again, R.id.btn_checking_failed));
        click(again, R.id.btn_checking_failed);
        AppLauncher.waitFor("the restart", () -> shown(again, R.id.tv_commit_check));
    }

    @Test
    public void doingTheTaskCopiesItsTextAndOpensItsLinkOrSaysTheLinkIsInvalid() {
        Activity detail = detail(102);
        click(detail, R.id.get_task);
        AppLauncher.waitFor("the claim", () -> shown(detail, R.id.tv_start_task));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "/page/task102"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Gives the package manager a handler for exactly this view intent, so the task link has
        // an activity to go to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(link, browser);
        click(detail, R.id.tv_start_task);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("B102", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(server.url() + "/page/task102", shadowOf(detail).getNextStartedActivity().getData().toString());

        click(detail, R.id.img_task_tips);
        assertEquals("任务链接无效", AppLauncher.latestToast());
    }

    private void pick(Activity detail, int row, File file) {
        // Toasts are reset first, so the wait below can only be satisfied by this upload's toast.
        org.robolectric.shadows.ShadowToast.reset();
        RecyclerView images = detail.findViewById(R.id.img_display_pic);
        images.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.img_task_pic).performClick();
        AppLauncher.idle();
        // The picture tap must start a GET_CONTENT request for a result. The file's URI is fed
        // back as the picked content, and that is what gets uploaded.
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppLauncher.waitFor("the upload", () -> "图片上传成功".equals(AppLauncher.latestToast()));
    }

    /**
     * Writes text bytes into a temp file with a .png suffix, so the uploaded content can be
     * compared as a string later.
     */
    private static File picture(String name, String content) throws Exception {
        File file = File.createTempFile(name, ".png");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void proofIsUploadedAndSubmittedWithTheTwoTipsOnlyForItsOwnRow() throws Exception {
        Activity detail = detail(102);
        // A commit tapped before claiming. The claim that follows must still succeed.
        click(detail, R.id.tv_commit_check);
        click(detail, R.id.get_task);
        AppLauncher.waitFor("the claim", () -> shown(detail, R.id.tv_commit_check));

        click(detail, R.id.tv_commit_check);
        // After claiming, a commit with no picture uploaded only shows a toast.
        assertEquals("未上传图片", AppLauncher.latestToast());

        pick(detail, 0, picture("first", "first picture"));
        pick(detail, 0, picture("replaced", "second picture"));
        pick(detail, 1, picture("other", "other picture"));
        detail.<EditText>findViewById(R.id.tv_task_tip).setText("小明");
        detail.<EditText>findViewById(R.id.tv_task_tip2).setText("今天");
        click(detail, R.id.tv_commit_check);
        AppLauncher.waitFor("the review", () -> shown(detail, R.id.btn_checking));

        List<String> proof = server.submitted(MOBILE, 102);
        assertEquals(4, proof.size());
        // Fetches the uploaded URL, which shows the second pick replaced the first one for row 0.
        assertEquals("second picture", AppLauncher.get(proof.get(0)));
        assertEquals("other picture", AppLauncher.get(proof.get(1)));
        assertEquals("小明", proof.get(2));
        assertEquals("今天", proof.get(3));
    }

    @Test
    public void anExampleImageEnlargesAndStaysAfterARotation() {
        ActivityController<TaskDetailActivity> controller = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent(app, TaskDetailActivity.class).putExtra("id", 101).putExtra("mid", 0)).setup();
        AppLauncher.waitFor("the task", () -> controller.get().<TextView>findViewById(R.id.title).length() > 0);
        RecyclerView images = controller.get().findViewById(R.id.img_display_pic);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_example_pic).performClick();
        AppLauncher.idle();
        assertNotNull(AppLauncher.find(controller.get(), ImageDialogFragment.class));

        controller.recreate();
        AppLauncher.idle();
        assertNotNull(AppLauncher.find(controller.get(), ImageDialogFragment.class));
    }

    @Test
    public void aTaskNotTakenShowsItsAwardAndOneInReviewPastItsAuditTimeIsUrgedOnce() {
        // Submitted a day ago, so its audit time has passed.
        server.advanceClock(-25 * 3600);
        AppLauncher.post(server, token, "/api/task/startTask", "id", "101");
        AppLauncher.post(server, token, "/api/task/subCheck", "id", "101", "mid", "0", "img[]", server.url() + "/static/x.png");
        server.advanceClock(25 * 3600);
        HomeActivity home = tasksTab();
        View quick = AppLauncher.find(home, QuickTaskFragment.class).requireView();
        // The list holds 10 rows, with at least two laid out for the child checks below.
        AppLauncher.waitFor("the rows", () -> rows(quick) == 10 && list(quick).getChildCount() > 1);
        list(quick).scrollBy(0, 100000);
        AppLauncher.waitFor("the second page", () -> rows(quick) == 12);
        // Scrolls back to the top, so children 0 and 1 are the first two rows: the task in review
        // and one not taken.
        list(quick).scrollBy(0, -100000);
        AppLauncher.idleFor(Duration.ofSeconds(2));
        // A task not taken shows its award and hides the urge button.
        View notTaken = list(quick).getChildAt(1);
        assertTrue(notTaken.findViewById(R.id.integral_num).isShown());
        assertFalse(notTaken.findViewById(R.id.tv_withdraw_btn).isShown());
        View inReview = list(quick).getChildAt(0);
        assertFalse(inReview.findViewById(R.id.integral_num).isShown());
        TextView urge = inReview.findViewById(R.id.tv_withdraw_btn);
        // The in-review row hides its award and shows an enabled urge button.
        assertTrue(urge.isShown() && urge.isEnabled());
        assertEquals(app.getString(R.string.cuiyixia), urge.getText().toString());

        urge.performClick();

        AppLauncher.waitFor("the urged row", () -> app.getString(R.string.yicuicu).equals(
                list(quick).getChildAt(0).<TextView>findViewById(R.id.tv_withdraw_btn).getText().toString()));
        // After urging, the list holds 10 rows instead of 12, meaning it reloaded from the first
        // page. Load-more must then bring back the second page.
        assertEquals(10, rows(quick));
        list(quick).scrollBy(0, 100000);
        AppLauncher.waitFor("the second page again", () -> rows(quick) == 12);
    }

    @Test
    public void anAchievementIsRefusedUntilReachedThenPaidOnce() {
        HomeActivity home = tasksTab();
        ViewPager2 pages = AppLauncher.find(home, TasksFragment.class).requireView().findViewById(R.id.viewpager2);
        pages.setCurrentItem(3, false);
        AppLauncher.idleFor(Duration.ofMillis(300));
        RecyclerView achievements = AppLauncher.find(home, MyAchievementsFragment.class).requireView().findViewById(R.id.rv_achievement);
        // Two laid-out achievement rows are expected.
        AppLauncher.waitFor("the achievements", () -> achievements.getChildCount() == 2);

        achievements.getChildAt(0).performClick();
        AppLauncher.waitFor("the refusal", () -> "尚未达成：完成第一个任务".equals(AppLauncher.latestToast()));

        AppLauncher.post(server, token, "/api/task/startTask", "id", "101");
        AppLauncher.post(server, token, "/api/task/subCheck", "id", "101", "mid", "0", "img[]", server.url() + "/static/x.png");
        server.review(MOBILE, 101, true);
        achievements.getChildAt(0).performClick();

        AppLauncher.waitFor("the award", () -> AppLauncher.latestToast().contains("50"));
        assertEquals(150, AppLauncher.post(server, token, "/api/user/getUserInfo").getAsJsonObject("data").get("gold").getAsInt());
    }

    @Test
    public void theTaskTypePageShowsItsTitleBannerAndBothLists() {
        AppLauncher.post(server, token, "/api/task/startTask", "id", "102");
        AppLauncher.post(server, token, "/api/task/subCheck", "id", "102", "mid", "0", "img[]", server.url() + "/static/x.png");
        AppLauncher.post(server, token, "/api/task/startTask", "id", "101");
        ActivityController<HomeTaskActivity> controller = Robolectric.buildActivity(HomeTaskActivity.class,
                new Intent(app, HomeTaskActivity.class).putExtra("taskType", 1)).setup();
        Activity page = controller.get();
        AppLauncher.idleFor(Duration.ofMillis(300));
        // The leading space matches describe's "class text" format, so the text must appear as a
        // whole label.
        assertTrue(AppLauncher.describe(page).toString().contains(" " + app.getString(R.string.quick_task_text)));
        ImageView banner = page.findViewById(R.id.adv);
        AppLauncher.waitFor("the banner", banner::hasOnClickListeners);
        View toDo = AppLauncher.find((androidx.fragment.app.FragmentActivity) page, HomeTaskListFragment.class).requireView();
        AppLauncher.waitFor("the list", () -> rows(toDo) == 10 && list(toDo).getChildCount() > 1);
        aReboundRowShowsItsOwnCountdown(list(toDo));

        list(toDo).getChildAt(0).performClick();
        AppLauncher.idle();
        // The row tap is recorded as a started TaskDetailActivity intent; the activity itself is
        // not opened.
        assertEquals(TaskDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ViewPager2 tabs = AppLauncher.find((androidx.fragment.app.FragmentActivity) page, com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskFragment.class)
                .requireView().findViewById(R.id.viewpager2);
        tabs.setCurrentItem(1, false);
        AppLauncher.idleFor(Duration.ofMillis(300));
        View inReview = AppLauncher.find((androidx.fragment.app.FragmentActivity) page, HomeTaskCheckFragment.class).requireView();
        AppLauncher.waitFor("the review list", () -> rows(inReview) == 1);

        // After recreate, the review fragment is looked up again on the new activity instance, and
        // its list must reload to one row.
        controller.recreate();
        AppLauncher.idleFor(Duration.ofMillis(300));
        View reviewAgain = AppLauncher.find(controller.get(), HomeTaskCheckFragment.class).requireView();
        AppLauncher.waitFor("the review list again", () -> rows(reviewAgain) == 1);
    }
}
