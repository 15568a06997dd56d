/*
 * Part of the backend replacement (see BackendServer): what each path answers. Business codes as
 * the app reads them: "0" success, "10003" not enough raindrops, "10004" already checked in today,
 * "10005" Alipay not authorised, "10008" the raindrop is gone, "10009" today's collect limit;
 * any other failure is "1" with its message.
 */
package com.uy0.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.uy0.server.BackendServer.Biz;
import com.uy0.server.BackendServer.Raw;
import com.uy0.server.BackendServer.Request;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Registers every path the app calls on a BackendServer and answers each one from per-account User
 * state and the server's configuration data. register installs six groups of handlers. openRoute
 * handlers never read r.user, while route handlers act on r.user and change its fields in place,
 * so balances, task states, raindrops and invite links carry over from one call to the next.
 * Failures are thrown as Biz with a code and a message, sometimes with a payload, and answers
 * shaped for outside callers come back wrapped in Raw. Some flows need calls in order: a code or
 * one-key token before login, setAuthentication before the face routes, and startTask before
 * subCheck.
 */
final class Api {

    private Api() {
    }

    static void register(BackendServer s) {
        // The groups share no state at registration time, so their order here does not matter;
        // each only adds routes to s.
        account(s);
        tasks(s);
        wallet(s);
        content(s);
        raindrops(s);
        thirdParty(s);
    }

    // ---- login, account and settings ----

    private static void account(BackendServer s) {
        // The new code replaces any earlier code for the same mobile, so only the most recent SMS
        // is accepted at login.
        s.openRoute("/api/common/getVerificationCode", r -> {
            String mobile = mobile(r.get("mobile"));
            // %06d pads with leading zeros: a draw of 4217 becomes "004217", so every code has six
            // digits.
            String code = String.format("%06d", s.random().nextInt(1000000));
            s.smsCodes.put(mobile, code);
            BackendServer.log("SMS to " + mobile + ": verification code " + code);
            return null;
        });
        s.openRoute("/api/common/getSYMobile", r -> {
            // The token must be "sy:" followed by the Base64 form of the mobile. It is remembered
            // per mobile so that a later login with loc_login "1" can consume it.
            String token = r.required("sy_token", "一键登录凭证为空");
            if (!token.startsWith("sy:")) {
                throw new Biz("1", "一键登录凭证无效");
            }
            // Decodes the part after "sy:" as UTF-8 text and runs it through mobile(), so a token
            // that does not carry an 11-digit number starting with 1 is rejected.
            String mobile = mobile(new String(Base64.getDecoder().decode(token.substring(3)), StandardCharsets.UTF_8));
            s.oneKeyMobiles.put(mobile, token);
            JsonObject phone = new JsonObject();
            phone.addProperty("mobile", mobile);
            return phone;
        });
        s.openRoute("/api/user/login", r -> {
            String mobile = mobile(r.get("mobile"));
            // One-key login spends the token that getSYMobile stored. Because remove returns null
            // the second time, each token works for exactly one login.
            if ("1".equals(r.get("loc_login"))) {
                if (s.oneKeyMobiles.remove(mobile) == null) {
                    throw new Biz("1", "一键登录已失效，请重试");
                }
            } else {
                String code = s.smsCodes.get(mobile);
                // The submitted code is trimmed before comparing. The stored code is removed only
                // after a match, so a wrong guess leaves it usable and a right one cannot be
                // replayed.
                if (code == null || !code.equals(r.get("verification_code").trim())) {
                    throw new Biz("1", "验证码错误");
                }
                s.smsCodes.remove(mobile);
            }
            // This is read before s.login, so it reflects whether the mobile had an account before
            // this call, and only then is an invite code tried.
            boolean isNew = !s.usersByMobile.containsKey(mobile);
            User user = s.login(mobile);
            // A failed binding is caught and ignored, so a missing, self-owned or unknown invite
            // code never blocks the login itself.
            if (isNew && !r.get("ucode").isEmpty()) {
                try {
                    bindParent(s, user, r.get("ucode"));
                } catch (Biz notBound) {
                    // The code is whatever stood between two '#' on the clipboard: the login stands without it.
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("token", user.token);
            result.addProperty("user_id", String.valueOf(user.id));
            return result;
        });
        s.openRoute("/api/common/agreement", r -> s.data().get("agreement").getAsString());
        s.openRoute("/api/common/privacy", r -> s.data().get("privacy").getAsString());
        s.route("/api/user/logout", r -> {
            // Only the token entry is dropped, so later route calls with this token no longer
            // resolve to the user. The User itself stays in the server's other maps.
            s.usersByToken.remove(r.user.token);
            return null;
        });
        s.route("/api/user/getUserInfo", r -> userInfo(r.user));
        s.route("/api/user/binducode", r -> {
            bindParent(s, r.user, r.required("ucode", "邀请码为空"));
            return null;
        });
        s.route("/api/user/setUserInfo", r -> {
            // A blank or whitespace-only nickname leaves the old one in place rather than clearing
            // it.
            if (!r.get("nickname").trim().isEmpty()) {
                r.user.nickname = r.get("nickname").trim();
            }
            return null;
        });
        s.route("/api/user/setUserAvatar", r -> {
            byte[] image = r.files.get("img");
            if (image == null || image.length == 0) {
                throw new Biz("1", "请选择头像");
            }
            // The running size of the upload map makes each path distinct, for example
            // "/uploads/avatar12_3.png" for user 12 when three files are already stored. The
            // public avatar URL is the server URL plus this path.
            String path = "/uploads/avatar" + r.user.id + "_" + s.uploads.size() + ".png";
            s.uploads.put(path, image);
            r.user.avatar = s.url() + path;
            JsonObject avatar = new JsonObject();
            avatar.addProperty("avatar", r.user.avatar);
            return avatar;
        });
        s.route("/api/user/setAuthentication", r -> {
            User u = r.user;
            // type "0" stores the real name, ID number and gender, "1" the wechat account and "2"
            // the Alipay account. Any other type fails without changing the user.
            switch (r.get("type")) {
                case "0":
                    u.realname = r.required("realname", "请输入真实姓名");
                    // Lower-casing keeps a trailing X as x; IdCard.valid upper-cases again, so the
                    // stored form still validates.
                    u.idCard = r.required("id_card", "请输入身份证号码").toLowerCase();
                    u.gender = r.getInt("sex", 0);
                    break;
                case "1":
                    u.wechat = r.required("wechat", "请输入验证码");
                    break;
                case "2":
                    u.alipay = r.required("alipay", "请输入支付宝账号");
                    break;
                default:
                    throw new Biz("1", "认证类型错误");
            }
            return null;
        });
        s.route("/api/v2/modifyContract", r -> {
            // Missing display flags default to 0, which hides the matching contact from invitees
            // in userInfo's parent_qq and parent_wechat.
            r.user.displayQq = r.getInt("display_qq", 0);
            r.user.displayWechat = r.getInt("display_wechat", 0);
            r.user.contractQq = r.get("contract_qq");
            r.user.contractWechat = r.get("contract_wechat");
            return null;
        });
    }

    /**
     * Accepts exactly 11 digits beginning with 1 after trimming. A null becomes "" and fails the
     * same pattern, so every caller gets either a clean number or a Biz "1".
     */
    static String mobile(String mobile) {
        String m = mobile == null ? "" : mobile.trim();
        if (!m.matches("1\\d{10}")) {
            throw new Biz("1", "手机号码格式不正确");
        }
        return m;
    }

    private static void bindParent(BackendServer s, User user, String ucode) {
        // Checks run in a fixed order: the code must exist, must not be the user's own, and the
        // user must not already have a parent. Only then are both sides linked.
        User parent = s.byUcode(ucode.trim());
        if (parent == null) {
            throw new Biz("1", "邀请码不存在");
        }
        if (parent == user) {
            throw new Biz("1", "不能绑定自己的邀请码");
        }
        if (user.parent != null) {
            throw new Biz("1", "已绑定邀请人");
        }
        user.parent = parent;
        // boundOn records the binding day; promotion counts the children whose boundOn equals
        // today.
        user.boundOn = s.today();
        parent.children.add(user);
    }

    static JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        // The mobile goes out as a number rather than a string. This is safe because mobile()
        // guarantees 11 digits.
        o.addProperty("mobile", Long.parseLong(u.mobile));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("gold", u.gold);
        o.addProperty("rmb", u.rmb);
        o.addProperty("level", 1);
        o.addProperty("child_num", u.children.size());
        o.addProperty("exchange_rate", "100");
        o.addProperty("wechat", u.wechat);
        o.addProperty("alipay", u.alipay);
        o.addProperty("id_card", u.idCard);
        o.addProperty("realname", u.realname);
        o.addProperty("gender", u.gender);
        int underWay = 0;
        for (JsonObject w : u.withdrawLog) {
            // withdraw_num counts the withdrawals still at status 0; withdraw creates every entry
            // with status 0.
            underWay += w.get("status").getAsInt() == 0 ? 1 : 0;
        }
        o.addProperty("withdraw_num", underWay);
        o.addProperty("ucode", u.ucode);
        // 1 means no inviter is bound and 2 means one is.
        o.addProperty("bind_ucode", u.parent == null ? 1 : 2);
        o.addProperty("parent_ucode", u.parent == null ? "" : u.parent.ucode);
        o.addProperty("contract_qq", u.contractQq);
        o.addProperty("contract_wechat", u.contractWechat);
        o.addProperty("display_qq", u.displayQq);
        o.addProperty("display_wechat", u.displayWechat);
        User p = u.parent;
        // The inviter's QQ and wechat are shown only when the inviter set the matching display
        // flag through modifyContract; otherwise an empty string is sent.
        o.addProperty("parent_qq", p == null || p.displayQq == 0 ? "" : p.contractQq);
        o.addProperty("parent_wechat", p == null || p.displayWechat == 0 ? "" : p.contractWechat);
        o.addProperty("parent_avatar", p == null ? "" : p.avatar);
        return o;
    }

    // ---- tasks and achievements ----

    private static void tasks(BackendServer s) {
        s.route("/api/task/getListT", r -> {
            JsonArray rows = new JsonArray();
            // An empty type lists every configured task; tasksOfType treats "" as no filter.
            for (JsonObject task : tasksOfType(s, r.get("type"))) {
                rows.add(taskRow(s, r.user, task));
            }
            return page(rows, r.getInt("page", 1));
        });
        s.route("/api/task/getList", r -> {
            // status "0" lists the tasks to do, "1" those in review.
            boolean inReview = "1".equals(r.get("status"));
            JsonArray rows = new JsonArray();
            for (JsonObject task : tasksOfType(s, r.get("type"))) {
                User.TaskState state = r.user.tasks.get(task.get("id").getAsInt());
                // A task counts as in review only when its state's checked value is 1. Tasks never
                // started or in any other state fall under status "0".
                boolean reviewing = state != null && state.checked == 1;
                if (reviewing == inReview) {
                    rows.add(taskRow(s, r.user, task));
                }
            }
            return page(rows, r.getInt("page", 1));
        });
        s.route("/api/task/getInfo", r -> {
            JsonObject task = task(s, r.getInt("id", 0));
            User.TaskState state = r.user.tasks.get(task.get("id").getAsInt());
            // The task is deep-copied before the per-user fields are added, so the shared
            // configuration object stays unchanged for other users and calls.
            JsonObject info = task.deepCopy();
            info.addProperty("mid", state == null ? 0 : state.mid);
            info.addProperty("showimg", s.url() + "/static/task" + task.get("id").getAsInt() + ".png");
            info.addProperty("checked", state == null ? -1 : state.checked);
            info.addProperty("cutofftime", state == null ? 0 : state.cutofftime);
            // checked 3 marks a rejected submission, and this is the only case where a reason text
            // is sent.
            info.addProperty("domsg", state != null && state.checked == 3 ? "截图不清晰，请重新提交" : "");
            info.add("img", s.json(state == null ? new ArrayList<String>() : state.img));
            info.addProperty("status", status(state));
            return info;
        });
        s.route("/api/task/startTask", r -> {
            JsonObject task = task(s, r.getInt("id", 0));
            int id = task.get("id").getAsInt();
            User.TaskState state = r.user.tasks.computeIfAbsent(id, k -> new User.TaskState());
            // A task already under way (0), in review (1) or passed (2) cannot be taken again.
            // Only a state with another checked value, such as a given-up -1 or a rejected 3, can
            // be restarted.
            if (state.checked == 0 || state.checked == 1 || state.checked == 2) {
                throw new Biz("1", "任务已领取");
            }
            // mid combines task and user. Task 7 taken by user 12345 gets 7 * 1000 + 345 = 7345;
            // expediteAudit later finds the state by this number.
            state.mid = id * 1000 + r.user.id % 1000;
            state.checked = 0;
            // The deadline is two hours ahead: now + 7200 seconds.
            state.cutofftime = s.now() + 2 * 3600;
            // Screenshots from an earlier rejected attempt are cleared so the new attempt starts
            // empty.
            state.img.clear();
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("mid", state.mid);
            return row;
        });
        s.route("/api/task/passTask", r -> {
            User.TaskState state = takenState(s, r);
            // Giving up sets checked to -1. takenState then treats the task as not taken, and
            // startTask may take it again.
            state.checked = -1;
            state.img.clear();
            return null;
        });
        s.route("/api/common/upload", r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                throw new Biz("1", "上传文件为空");
            }
            // Proof files are stored under their own path, with the same size-based numbering as
            // avatars. The returned URL is what the app later submits in img[] to subCheck.
            String path = "/uploads/proof" + r.user.id + "_" + s.uploads.size() + ".png";
            s.uploads.put(path, file);
            JsonObject url = new JsonObject();
            url.addProperty("url", s.url() + path);
            return url;
        });
        s.route("/api/task/subCheck", r -> {
            User.TaskState state = takenState(s, r);
            // Only a task under way can be submitted, so a second submit while in review, or one
            // after passing, is refused.
            if (state.checked != 0) {
                throw new Biz("1", "任务不在进行中");
            }
            List<String> images = r.all("img[]");
            if (images.isEmpty()) {
                throw new Biz("1", "未上传图片");
            }
            state.img.clear();
            state.img.addAll(images);
            state.msg1 = r.get("msg_1");
            state.msg2 = r.get("msg_2");
            // Moving to checked 1 puts the task in review. audittime is set a day ahead: now +
            // 86400 seconds.
            state.checked = 1;
            state.audittime = s.now() + 24 * 3600;
            return null;
        });
        s.route("/api/task/expediteAudit", r -> {
            for (User.TaskState state : r.user.tasks.values()) {
                // The mid arrives as text and is compared with the stored number's string form.
                // Only a matching task that is in review can be urged, and only once.
                if (String.valueOf(state.mid).equals(r.get("mid")) && state.checked == 1) {
                    if (state.isExpedited == 1) {
                        throw new Biz("1", "已催促，请耐心等待");
                    }
                    state.isExpedited = 1;
                    return null;
                }
            }
            throw new Biz("1", "没有待审核的任务");
        });
        s.route("/api/task/getAchievement", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : BackendServer.array(s.data("achievements"))) {
                JsonObject a = e.getAsJsonObject();
                // Each achievement row is marked 1 if its reward was already taken, otherwise 0.
                a.addProperty("status", r.user.awardedAchievements.contains(a.get("id").getAsInt()) ? 1 : 0);
                rows.add(a);
            }
            return rows;
        });
        s.route("/api/task/getAchievementAward", r -> {
            for (JsonElement e : BackendServer.array(s.data("achievements"))) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").getAsString().equals(r.get("id"))) {
                    // The goal is checked before the id is added to the awarded set. A request for
                    // an unreached achievement therefore leaves nothing recorded.
                    if (!reached(r.user, a)) {
                        throw new Biz("1", "尚未达成：" + a.get("describe").getAsString());
                    }
                    // Set.add returns false when the id is already present, which stops a second
                    // claim of the same reward.
                    if (!r.user.awardedAchievements.add(a.get("id").getAsInt())) {
                        throw new Biz("1", "奖励已领取");
                    }
                    // award_type 1 pays into gold (credit kind 1); any other type pays into rmb
                    // (credit kind 2).
                    boolean points = a.get("award_type").getAsInt() == 1;
                    r.user.credit(a.get("award").getAsDouble(), points ? 1 : 2, "成就奖励：" + a.get("title").getAsString(), s.now());
                    return a;
                }
            }
            throw new Biz("1", "成就不存在");
        });
    }

    /** Whether the account has passed as many tasks and checked in on as many days as the achievement asks. */
    private static boolean reached(User u, JsonObject achievement) {
        // Only tasks with checked 2 count as passed.
        long passed = u.tasks.values().stream().filter(t -> t.checked == 2).count();
        // A key the achievement does not set reads as 0 through optInt, so that condition is
        // always met.
        return passed >= optInt(achievement, "tasks_passed") && u.checkIns.size() >= optInt(achievement, "check_in_days");
    }

    private static int optInt(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static List<JsonObject> tasksOfType(BackendServer s, String type) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : BackendServer.array(s.data("tasks"))) {
            JsonObject task = e.getAsJsonObject();
            if (type.isEmpty() || task.get("type").getAsString().equals(type)) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    private static JsonObject task(BackendServer s, int id) {
        for (JsonObject task : tasksOfType(s, "")) {
            if (task.get("id").getAsInt() == id) {
                return task;
            }
        }
        throw new Biz("1", "任务不存在");
    }

    private static User.TaskState takenState(BackendServer s, Request r) {
        // Going through task() first means an unknown id fails with the task-missing message
        // before the state is looked at.
        User.TaskState state = r.user.tasks.get(task(s, r.getInt("id", 0)).get("id").getAsInt());
        if (state == null || state.checked == -1) {
            throw new Biz("1", "任务未领取");
        }
        return state;
    }

    /** A task's status as the app's rows read it: 0 not taken or given up, 1 in review, 2 under way, 3 done, -1 failed. */
    private static int status(User.TaskState state) {
        // The stored checked values map to row statuses: 0 becomes 2, 1 stays 1, 2 becomes 3, 3
        // becomes -1. No state, -1 or any other value gives 0.
        switch (state == null ? -1 : state.checked) {
            case 0:
                return 2;
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return -1;
            default:
                return 0;
        }
    }

    private static JsonObject taskRow(BackendServer s, User user, JsonObject task) {
        int id = task.get("id").getAsInt();
        User.TaskState state = user.tasks.get(id);
        JsonObject row = new JsonObject();
        // Only these configuration keys are copied into the row, and keys a task lacks are skipped
        // rather than sent as null.
        for (String key : new String[]{"id", "title", "describe", "award", "award_type", "award_s", "award_type_s", "total", "tips_num", "msg_tips_1", "msg_tips_2"}) {
            if (task.has(key)) {
                row.add(key, task.get(key));
            }
        }
        row.addProperty("mid", state == null ? 0 : state.mid);
        row.addProperty("showimg", s.url() + "/static/task" + id + ".png");
        row.addProperty("status", status(state));
        // A deadline is sent only while the task is under way; in every other state it is 0.
        row.addProperty("cutofftime", state == null || state.checked != 0 ? 0 : state.cutofftime);
        row.addProperty("audittime", state == null ? 0 : state.audittime);
        row.addProperty("is_expedited", state == null ? 0 : state.isExpedited);
        // urge_status is 1 only for a task in review that has not been urged yet, matching what
        // expediteAudit accepts.
        row.addProperty("urge_status", state != null && state.checked == 1 && state.isExpedited == 0 ? 1 : 0);
        row.addProperty("inventory", task.get("total").getAsInt());
        return row;
    }

    static JsonArray page(JsonArray rows, int page) {
        JsonArray out = new JsonArray();
        // A page number below 1 is treated as page 1. With a page size of 10, page 3 starts at row
        // 20 and takes rows 20 to 29, or fewer near the end; a page past the end returns an empty
        // array.
        int from = (Math.max(1, page) - 1) * BackendServer.PAGE_SIZE;
        for (int i = from; i < rows.size() && i < from + BackendServer.PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    // ---- wallet and withdrawals ----

    private static void wallet(BackendServer s) {
        s.route("/api/user/getFinancial", r -> {
            JsonObject w = new JsonObject();
            User u = r.user;
            w.addProperty("rmb", u.rmb);
            w.addProperty("gold", u.gold);
            double totalRmb = 0;
            int totalGold = 0;
            for (JsonObject row : u.balanceLog) {
                // Only log rows with _type 1 count toward the totals. num_type 2 rows add to
                // total_rmb and the rest add to total_gold.
                if (row.get("_type").getAsInt() == 1) {
                    if (row.get("num_type").getAsInt() == 2) {
                        totalRmb += row.get("num").getAsDouble();
                    } else {
                        totalGold += row.get("num").getAsInt();
                    }
                }
            }
            // Rounds to cents: 12.345 becomes 1234.5, which rounds to 1235 and gives 12.35.
            w.addProperty("total_rmb", Math.round(totalRmb * 100) / 100.0);
            w.addProperty("total_gold", totalGold);
            w.addProperty("exchange_rate", "100");
            return w;
        });
        s.route("/api/user/getBalanceLog", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : r.user.balanceLog) {
                // Rows are filtered by comparing num_type as text, so the app's "1" or "2" selects
                // gold or rmb entries.
                if (row.get("num_type").getAsString().equals(r.get("num_type"))) {
                    rows.add(row);
                }
            }
            return page(rows, r.getInt("page", 1));
        });
        s.route("/api/user/getWithdrawSetting", r -> getWithdrawSetting(s, r.user));
        s.route("/api/user/withdraw", r -> {
            User u = r.user;
            JsonObject item = null;
            for (JsonElement e : BackendServer.array(s.data("withdraw_items"))) {
                // The loop has no break, so if several items share an id, the last one is used.
                if (e.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                throw new Biz("1", "请选择申请的金额");
            }
            int base = item.get("basenum").getAsInt();
            // An item with basenum 1 is the newcomer withdrawal. It is refused if any earlier
            // withdrawal of amount 1 exists, whatever its status.
            if (base == 1) {
                for (JsonObject w : u.withdrawLog) {
                    if (w.get("num").getAsDouble() == 1) {
                        throw new Biz("1", "新人专享仅可提现一次");
                    }
                }
            } else if (u.verifiedFaced == 0 && r.get("order_no").isEmpty()) {
                throw new Biz("1", "请先完成刷脸认证");
            }
            if (base > u.rmb) {
                throw new Biz("1", "余额不足");
            }
            // A non-blank alipay_identity overrides the stored account and is saved for next time;
            // otherwise the stored account is used.
            String account = r.get("alipay_identity").trim().isEmpty() ? u.alipay : r.get("alipay_identity").trim();
            if (account.isEmpty()) {
                throw new Biz("1", "请填写支付宝账号");
            }
            u.alipay = account;
            // The balance is debited as soon as the withdrawal is accepted, using a negative rmb
            // credit.
            u.credit(-base, 2, "提现到支付宝", s.now());
            JsonObject w = new JsonObject();
            // Ids run 1, 2, 3 in order of creation. Each new entry is inserted at the front, so
            // getWithdrawLog lists the newest first.
            w.addProperty("id", u.withdrawLog.size() + 1);
            w.addProperty("des", "提现到支付宝 " + account);
            w.addProperty("createtime", s.now());
            w.addProperty("num", base);
            w.addProperty("status", 0);
            w.addProperty("audittime", s.now() + 3600);
            w.addProperty("urge_status", 1);
            u.withdrawLog.add(0, w);
            return getWithdrawSetting(s, u);
        });
        s.route("/api/user/getWithdrawLog", r -> {
            JsonArray rows = new JsonArray();
            r.user.withdrawLog.forEach(rows::add);
            JsonObject result = new JsonObject();
            result.add("item", page(rows, r.getInt("page", 1)));
            return result;
        });
        s.route("/api/user/updateUrgeStatus", r -> {
            for (JsonObject w : r.user.withdrawLog) {
                if (w.get("id").getAsString().equals(r.get("id"))) {
                    // Each withdrawal starts with urge_status 1 and can be urged once, after which
                    // the flag drops to 0.
                    if (w.get("urge_status").getAsInt() != 1) {
                        throw new Biz("1", "已催促，请耐心等待");
                    }
                    w.addProperty("urge_status", 0);
                    return null;
                }
            }
            throw new Biz("1", "提现记录不存在");
        });
        s.route("/api/webank/nonce", r -> faceSign(s, r.user));
        s.route("/api/webank/livenessCompare", r -> {
            // The server asks WeBank for the face id of this comparison itself.
            JsonObject sign = faceSign(s, r.user);
            // The face id comes from the hash of this call's order_no, so each comparison gets its
            // own id.
            sign.addProperty("face_id", "face" + Integer.toHexString(sign.get("order_no").getAsString().hashCode()));
            return sign;
        });
        s.route("/api/webank/faceResult", r -> {
            r.user.verifiedFaced = 1;
            return null;
        });
        s.route("/api/webank/saveLivenessCompare", r -> {
            // A missing body or a missing isSuccess counts as a failure. Every result is still
            // appended to livenessResults, but only a success sets verifiedFaced.
            boolean success = r.json != null && r.json.has("isSuccess") && r.json.get("isSuccess").getAsBoolean();
            r.user.livenessResults.add(success);
            if (success) {
                r.user.verifiedFaced = 1;
            }
            BackendServer.log("liveness result of " + r.user.id + ": " + r.json);
            return null;
        });
    }

    private static JsonObject getWithdrawSetting(BackendServer s, User u) {
        JsonObject w = new JsonObject();
        w.add("item", s.data("withdraw_items"));
        w.addProperty("verified_faced", u.verifiedFaced);
        w.addProperty("alipay", u.alipay);
        w.addProperty("rmb", u.rmb);
        w.addProperty("realname", u.realname);
        return w;
    }

    private static JsonObject faceSign(BackendServer s, User u) {
        // Both fields are set only by setAuthentication type "0", so that call must come before
        // either face route.
        if (u.realname.isEmpty() || u.idCard.isEmpty()) {
            throw new Biz("1", "请先完成实名认证");
        }
        JsonObject o = new JsonObject();
        String nonce = Long.toHexString(s.random().nextLong());
        // The order number is "WD" followed by the current time and the user id; at time 5000,
        // user 12 gets "WD500012".
        o.addProperty("order_no", "WD" + s.now() + u.id);
        o.addProperty("wbappid", "TIDA0001");
        o.addProperty("wbversion", "1.0.0");
        o.addProperty("nonce", nonce);
        o.addProperty("nonce_str", nonce);
        o.addProperty("user_id", String.valueOf(u.id));
        // The sign is the hex form of the hash of the nonce text followed by the user id.
        o.addProperty("sign", Integer.toHexString((nonce + u.id).hashCode()));
        o.addProperty("wblicense", "LICENSE");
        return o;
    }

    // ---- banners, notices, promotion, check-in ----

    private static void content(BackendServer s) {
        s.route("/api/common/getActiveList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : BackendServer.array(s.data("banners"))) {
                // show_type "2" returns every banner; any other value returns only the banners
                // with that exact show_type.
                if (e.getAsJsonObject().get("show_type").getAsString().equals(r.get("show_type")) || "2".equals(r.get("show_type"))) {
                    rows.add(e);
                }
            }
            return rows;
        });
        s.route("/api/common/getConfig", r -> s.data("config"));
        s.route("/api/common/getNotice", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : BackendServer.array(s.data("notices"))) {
                if (e.getAsJsonObject().get("type").getAsString().equals(r.get("type"))) {
                    rows.add(e);
                }
            }
            return page(rows, r.getInt("page", 1));
        });
        s.route("/api/common/getNoticeInfo", r -> {
            for (JsonElement e : BackendServer.array(s.data("notices"))) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                    return e;
                }
            }
            throw new Biz("1", "公告不存在");
        });
        s.route("/api/common/getPromoteLink", r -> {
            JsonObject link = new JsonObject();
            // The link is the configured promote_url with the user's ucode appended.
            link.addProperty("url", s.data("promote_url").getAsString() + r.user.ucode);
            return link;
        });
        s.route("/api/user/promotion", r -> {
            User u = r.user;
            JsonObject p = new JsonObject();
            int effective = 0;
            int senior = 0;
            int today = 0;
            for (User child : u.children) {
                // A child counts as effective once it has any task state at all, including a
                // given-up one. A child counts as senior once it has children of its own.
                effective += child.tasks.isEmpty() ? 0 : 1;
                senior += child.children.isEmpty() ? 0 : 1;
                today += s.today().equals(child.boundOn) ? 1 : 0;
            }
            double revenue = 0;
            double todayRevenue = 0;
            for (JsonObject row : u.balanceLog) {
                // Only balance rows whose describe equals PROMOTION_SHARE count as revenue. s.day
                // turns each row's createtime into a day so it can be compared with today for the
                // daily figure.
                if (BackendServer.PROMOTION_SHARE.equals(row.get("describe").getAsString())) {
                    revenue += row.get("num").getAsDouble();
                    todayRevenue += s.day(row.get("createtime").getAsLong()).equals(s.today()) ? row.get("num").getAsDouble() : 0;
                }
            }
            p.addProperty("status", 1);
            p.addProperty("child", u.children.size());
            p.addProperty("today_child", today);
            p.addProperty("eff_child", effective);
            p.addProperty("sen_child", senior);
            p.addProperty("revenue", Math.round(revenue * 100) / 100.0);
            p.addProperty("today_revenue", Math.round(todayRevenue * 100) / 100.0);
            p.add("conf", s.data("promotion_conf"));
            return p;
        });
        s.route("/api/common/punchSign", r -> {
            JsonObject check = new JsonObject();
            int gold = s.data().getAsJsonObject("sign_in").get("gold").getAsInt();
            // punchSigned holds the last day of this check-in. Gold is paid only on the first call
            // of a day; later calls answer status 1 and gold 0.
            boolean first = !s.today().equals(r.user.punchSigned);
            if (first) {
                r.user.punchSigned = s.today();
                r.user.credit(gold, 1, "每日签到", s.now());
            }
            check.addProperty("status", first ? 0 : 1);
            check.addProperty("gold", first ? gold : 0);
            check.addProperty("red_text", "签到红包：打开链接领取");
            check.addProperty("red_btn", "领取红包");
            check.addProperty("red_clipboard", "RED" + r.user.ucode);
            check.addProperty("red_link", s.url() + "/page/redpacket");
            return check;
        });
        s.route("/api/v2/checkIn", r -> {
            User u = r.user;
            JsonObject rule = s.data().getAsJsonObject("sign_in");
            int cost = rule.get("cost_energy").getAsInt();
            JsonObject bean = new JsonObject();
            bean.addProperty("const_energy", cost);
            bean.addProperty("energy", u.energy);
            bean.addProperty("times", u.checkIns.size());
            // Checks run in order: already checked in today (10004), no Alipay account or
            // authorisation (10005), then too little energy (10003). Each failure carries the
            // bean, so the app still receives the current energy and count.
            if (u.checkIns.contains(s.today())) {
                throw new Biz("10004", "今日已签到", bean);
            }
            if (u.alipay.isEmpty() && u.aliUserId.isEmpty()) {
                throw new Biz("10005", "请先授权支付宝", bean);
            }
            if (u.energy < cost) {
                throw new Biz("10003", "雨滴不足", bean);
            }
            // The energy is deducted and the day recorded before the rmb credit. The bean is then
            // refreshed with the new energy and count.
            u.energy -= cost;
            u.checkIns.add(s.today());
            double amount = rule.get("rmb").getAsDouble();
            u.credit(amount, 2, "签到奖励", s.now());
            bean.addProperty("amount", amount);
            bean.addProperty("rmb", u.rmb);
            bean.addProperty("energy", u.energy);
            bean.addProperty("times", u.checkIns.size());
            return bean;
        });
        s.route("/api/v2/getCheckInTimes", r -> {
            JsonObject times = new JsonObject();
            times.addProperty("total_times", r.user.checkIns.size());
            times.addProperty("times", r.user.checkIns.size());
            // period is always 7, and total_times and times both carry the full number of recorded
            // check-in days.
            times.addProperty("period", 7);
            times.addProperty("checked_today", r.user.checkIns.contains(s.today()) ? 1 : 0);
            return times;
        });
        s.route("/api/v2/getAuth", r -> {
            JsonObject auth = new JsonObject();
            auth.addProperty("auth", "apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&biz_type=openservice"
                    + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + r.user.id);
            return auth;
        });
        s.route("/api/v2/bindAli", r -> {
            // Storing the auth code as aliUserId is enough to pass the Alipay checks in checkIn
            // and collectRaindrop.
            r.user.aliUserId = r.required("auth_code", "授权码为空");
            return null;
        });
        s.route("/api/v2/getShareDatas", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : BackendServer.array(s.data("share_posters"))) {
                JsonObject poster = e.getAsJsonObject();
                poster.addProperty("avatar", r.user.avatar);
                poster.addProperty("ucode", r.user.ucode);
                poster.addProperty("url", s.data("promote_url").getAsString() + r.user.ucode);
                rows.add(poster);
            }
            return rows;
        });
        s.route("/api/v2/getFriendEnergy", r -> {
            // friendDay runs first so that yesterday's daily shares are zeroed before they are
            // reported.
            friendDay(s, r.user);
            JsonObject f = new JsonObject();
            f.addProperty("lv1_today_energy", r.user.lv1TodayEnergy);
            f.addProperty("lv2_today_energy", r.user.lv2TodayEnergy);
            f.addProperty("total_lv1_energy", r.user.totalLv1Energy);
            f.addProperty("total_lv2_energy", r.user.totalLv2Energy);
            f.addProperty("friends", r.user.children.size());
            return f;
        });
    }

    // ---- raindrops and the wish pool ----

    private static void raindrops(BackendServer s) {
        s.route("/api/v2/getRaindrops", r -> {
            User u = r.user;
            // Drops are produced on demand inside this call, so a listing is also what refills the
            // pool once the produce time has passed.
            produce(s, u);
            JsonObject data = new JsonObject();
            data.addProperty("collect_today", canCollect(s, u) ? 1 : 0);
            data.addProperty("next_produce_time", u.nextProduceTime);
            JsonArray items = new JsonArray();
            for (Map.Entry<String, Boolean> drop : u.raindrops.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("id", drop.getKey());
                item.addProperty("isLarge", drop.getValue());
                items.add(item);
            }
            data.add("items", items);
            return data;
        });
        s.route("/api/v2/getMyEnergy", r -> energy(s, r.user, 0));
        s.route("/api/v2/collectRaindrop", r -> {
            User u = r.user;
            Boolean large = u.raindrops.get(r.get("id"));
            if (large == null) {
                throw new Biz("10008", "雨滴已被采集");
            }
            // canCollect resets the day's counter when the day has changed. It must run before the
            // collectedToday test below, or yesterday's count would still apply.
            if (!canCollect(s, u)) {
                throw new Biz("10009", "今日采集已达上限");
            }
            // Accounts without an Alipay account or authorisation may collect up to 10 drops a day
            // before being asked to authorise.
            if (u.alipay.isEmpty() && u.aliUserId.isEmpty() && u.collectedToday >= 10) {
                throw new Biz("10005", "请先通过支付宝验证");
            }
            JsonObject rule = s.data().getAsJsonObject("raindrops");
            // A large drop is worth large_value. A little drop is worth little_value, doubled when
            // browsing is "1": with little_value 5 and browsing, it gives 10.
            int value = rule.get(large ? "large_value" : "little_value").getAsInt() * ("1".equals(r.get("browsing")) && !large ? 2 : 1);
            // The drop is removed before energy is added, so a repeated id fails with 10008
            // instead of paying twice.
            u.raindrops.remove(r.get("id"));
            u.energy += value;
            u.collectedToday++;
            // Inviters earn a share: a tenth to the direct one, a twentieth to the one above.
            if (u.parent != null) {
                friendDay(s, u.parent);
                // The shares use integer division: a value of 15 gives the inviter 1 and the
                // inviter's inviter 0, and any value under 10 gives no share.
                u.parent.lv1TodayEnergy += value / 10;
                u.parent.totalLv1Energy += value / 10;
                u.parent.energy += value / 10;
                if (u.parent.parent != null) {
                    User top = u.parent.parent;
                    friendDay(s, top);
                    top.lv2TodayEnergy += value / 20;
                    top.totalLv2Energy += value / 20;
                    top.energy += value / 20;
                }
            }
            return energy(s, u, value);
        });
        s.route("/api/v2/getWishPoolInfo", r -> wishPool(s, r.user));
        s.route("/api/v2/irrigateWishPool", r -> {
            User u = r.user;
            JsonObject pool = s.data().getAsJsonObject("wish_pool");
            // A negative times count is raised to 0, so it can never add energy or free uses.
            int times = Math.max(0, r.getInt("times", 0));
            int per = pool.get("per_wish_energy").getAsInt();
            // type "2" spends free wish uses; any other type spends times * per_wish_energy of
            // energy.
            if ("2".equals(r.get("type"))) {
                if (u.wishFreeTimes < times) {
                    throw new Biz("1", "免费次数不足");
                }
                u.wishFreeTimes -= times;
            } else {
                if (u.energy < times * per) {
                    throw new Biz("10003", "雨滴不足");
                }
                u.energy -= times * per;
            }
            // wishDay runs after the payment but before progress is added, so a new day's reset of
            // today's progress cannot wipe this watering.
            wishDay(s, u);
            // Free and paid waterings both add times * per to the milestone counter.
            u.milestoneEnergy += times * per;
            int milestone = pool.get("per_milestone_energy").getAsInt();
            // Each full milestone raises the progress by milestone_percent and carries the
            // remainder. With 250 energy against a milestone of 100 and a step of 0.5, this runs
            // twice, adds 1.0 and leaves 50. Total progress is capped at 100.
            while (u.milestoneEnergy >= milestone) {
                u.milestoneEnergy -= milestone;
                double step = pool.get("milestone_percent").getAsDouble();
                u.wishedProcess = Math.min(100, Math.round((u.wishedProcess + step) * 100) / 100.0);
                u.todayWishedProcess = Math.round((u.todayWishedProcess + step) * 100) / 100.0;
            }
            JsonObject result = wishPool(s, u);
            result.addProperty("income", 0);
            return result;
        });
        s.route("/api/v2/prayRain", r -> {
            User u = r.user;
            // The free count is refilled only by wishDay, which runs in getWishPoolInfo and
            // irrigateWishPool, not in this route.
            if (u.raindanceFreeTimes <= 0) {
                throw new Biz("1", "今日祈雨次数已用完");
            }
            int value = s.data().getAsJsonObject("wish_pool").get("pray_energy").getAsInt();
            u.raindanceFreeTimes--;
            u.energy += value;
            JsonObject pray = new JsonObject();
            pray.addProperty("raindance_free_times", u.raindanceFreeTimes);
            pray.addProperty("energy", u.energy);
            pray.addProperty("total_energy", u.energy);
            pray.addProperty("value", value);
            return pray;
        });
    }

    /** Today's shares from friends start again each day. */
    private static void friendDay(BackendServer s, User u) {
        if (!s.today().equals(u.friendDay)) {
            u.friendDay = s.today();
            u.lv1TodayEnergy = 0;
            u.lv2TodayEnergy = 0;
        }
    }

    private static boolean canCollect(BackendServer s, User u) {
        // Both the day check and the reset happen here, so every caller that asks whether
        // collecting is allowed also rolls the count over at midnight.
        if (!s.today().equals(u.collectDay)) {
            u.collectDay = s.today();
            u.collectedToday = 0;
        }
        return u.collectedToday < s.data().getAsJsonObject("raindrops").get("daily_limit").getAsInt();
    }

    /** New drops come when the produce time has passed: the configured number of each kind. */
    private static void produce(BackendServer s, User u) {
        // Nothing is produced while the next produce time lies ahead, or while drops remain and a
        // time has been set. The very first call, with nextProduceTime 0, always produces.
        if (u.nextProduceTime > s.now() || !u.raindrops.isEmpty() && u.nextProduceTime != 0) {
            return;
        }
        JsonObject rule = s.data().getAsJsonObject("raindrops");
        for (int i = 0; i < rule.get("large").getAsInt(); i++) {
            // Keys combine kind, current time and index, such as "L5000_0". The kind prefix keeps
            // large and little keys apart within one batch.
            u.raindrops.put("L" + s.now() + "_" + i, true);
        }
        for (int i = 0; i < rule.get("little").getAsInt(); i++) {
            u.raindrops.put("S" + s.now() + "_" + i, false);
        }
        // The next batch is due produce_minutes later; 30 minutes adds 1800 seconds.
        u.nextProduceTime = s.now() + rule.get("produce_minutes").getAsInt() * 60L;
    }

    private static JsonObject energy(BackendServer s, User u, int value) {
        JsonObject e = new JsonObject();
        e.addProperty("collect_today", canCollect(s, u) ? 1 : 0);
        e.addProperty("value", value);
        e.addProperty("energy", u.energy);
        e.addProperty("total", u.energy);
        return e;
    }

    private static void wishDay(BackendServer s, User u) {
        if (!s.today().equals(u.wishDay)) {
            u.wishDay = s.today();
            u.todayWishedProcess = 0;
            // A new day also refills the free rain prayers from the wish_pool configuration.
            u.raindanceFreeTimes = s.data().getAsJsonObject("wish_pool").get("raindance_free_times").getAsInt();
        }
    }

    private static JsonObject wishPool(BackendServer s, User u) {
        wishDay(s, u);
        JsonObject pool = s.data().getAsJsonObject("wish_pool");
        JsonObject w = new JsonObject();
        w.addProperty("wish_free_times", u.wishFreeTimes);
        w.addProperty("raindance_free_times", u.raindanceFreeTimes);
        w.addProperty("total_lv1_energy", u.totalLv1Energy);
        w.addProperty("total_lv2_energy", u.totalLv2Energy);
        w.addProperty("today_wished_process", u.todayWishedProcess);
        w.addProperty("wished_process", u.wishedProcess);
        w.addProperty("per_milestone_energy", pool.get("per_milestone_energy").getAsInt());
        w.addProperty("milestone_energy", u.milestoneEnergy);
        w.addProperty("energy", u.energy);
        w.addProperty("per_wish_energy", pool.get("per_wish_energy").getAsInt());
        w.addProperty("total_income", 0.0);
        w.addProperty("today_income", 0.0);
        // The dividend is a tenth of the progress, rounded to cents: a progress of 37.5 gives 375
        // / 100 = 3.75.
        w.addProperty("today_dividend", Math.round(u.todayWishedProcess * 10) / 100.0);
        w.addProperty("total_dividend", Math.round(u.wishedProcess * 10) / 100.0);
        return w;
    }

    // ---- WeBank and Juhe ----

    private static void thirdParty(BackendServer s) {
        s.openRoute("/api/server/getfaceid", r -> {
            JsonObject body = r.json == null ? new JsonObject() : r.json;
            JsonObject answer = new JsonObject();
            // The request must carry orderNo, idNo and sign. Otherwise the answer is a code/msg
            // object with no result, sent through Raw instead of a Biz failure.
            if (!body.has("orderNo") || !body.has("idNo") || !body.has("sign")) {
                answer.addProperty("code", "66660001");
                answer.addProperty("msg", "参数不全");
                return new Raw(answer);
            }
            JsonObject result = new JsonObject();
            // The face id is the hex hash of the whole request body, so identical bodies get
            // identical ids.
            result.addProperty("faceId", "face" + Integer.toHexString(body.toString().hashCode()));
            result.addProperty("bizSeqNo", "BIZ" + s.now());
            result.addProperty("orderNo", body.get("orderNo").getAsString());
            answer.addProperty("code", "0");
            answer.addProperty("msg", "请求成功");
            answer.add("result", result);
            return new Raw(answer);
        });
        s.openRoute("/idcard/index", r -> {
            // The format check accepts a lowercase x and answers error_code 1 with no result. A
            // well-formed number then goes through the full date and check-character test.
            if (!r.get("cardno").trim().matches("\\d{17}[\\dXx]")) {
                return juhe(null, "身份证号码格式错误");
            }
            JsonObject result = new JsonObject();
            boolean valid = IdCard.valid(r.get("cardno"));
            result.addProperty("verify", valid ? "" : "身份证号码不合法");
            return juhe(result, valid ? "成功" : "身份证号码不合法");
        });
        s.openRoute("/idcard/query", r -> {
            JsonObject result = new JsonObject();
            // A match needs a valid ID number and a name of at least two characters after
            // trimming. Nothing compares the name with the number.
            boolean match = IdCard.valid(r.get("idcard")) && r.get("realname").trim().length() >= 2;
            result.addProperty("realname", r.get("realname"));
            result.addProperty("idcard", r.get("idcard"));
            result.addProperty("res", match ? 1 : 2);
            return juhe(result, match ? "成功" : "身份证号码与姓名不一致");
        });
    }

    private static Raw juhe(JsonObject result, String reason) {
        JsonObject answer = new JsonObject();
        // error_code depends only on whether a result is present. A failed verification that still
        // has a result therefore returns error_code 0 with a failure reason.
        answer.addProperty("error_code", result == null ? 1 : 0);
        answer.addProperty("reason", reason);
        answer.add("result", result);
        return new Raw(answer);
    }

    /** The checks of a mainland ID-card number: 18 characters, a real date, and its check digit. */
    static final class IdCard {
        /**
         * One weight for each of the first 17 characters, applied position by position in the sum
         * below.
         */
        private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        /**
         * Indexed by the weighted sum mod 11. A remainder of 0 requires '1' as the last character,
         * and a remainder of 2 requires 'X'.
         */
        private static final String CHECK = "10X98765432";

        private IdCard() {
        }

        static boolean valid(String number) {
            // Upper-casing lets a lowercase x as the last character pass the pattern and the
            // check.
            String n = number == null ? "" : number.trim().toUpperCase();
            if (!n.matches("\\d{17}[\\dX]")) {
                return false;
            }
            try {
                // Characters 6 to 13 are read as year, month and day. LocalDate.of throws a
                // DateTimeException, which is a RuntimeException, for a date such as month 13 or
                // February 30, and the number is then rejected.
                LocalDate.of(Integer.parseInt(n.substring(6, 10)), Integer.parseInt(n.substring(10, 12)), Integer.parseInt(n.substring(12, 14)));
            } catch (RuntimeException e) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (n.charAt(i) - '0') * WEIGHTS[i];
            }
            return CHECK.charAt(sum % 11) == n.charAt(17);
        }
    }
}
