/*
 * Part of the backend replacement (see BackendServer): one account and everything that moves with
 * it.
 */
package com.uy0.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class User {

    final int id;
    final String mobile;
    final String ucode;
    String token;
    String nickname;
    String avatar = "";
    double rmb;
    int gold;
    int energy;
    String wechat = "";
    String alipay = "";
    String aliUserId = "";
    String realname = "";
    String idCard = "";
    int gender;
    int verifiedFaced;
    final List<Boolean> livenessResults = new ArrayList<>();
    User parent;
    LocalDate boundOn;
    final List<User> children = new ArrayList<>();
    int displayQq;
    int displayWechat;
    String contractQq = "";
    String contractWechat = "";
    final Set<LocalDate> checkIns = new HashSet<>();
    LocalDate punchSigned;
    final List<JsonObject> balanceLog = new ArrayList<>();
    final List<JsonObject> withdrawLog = new ArrayList<>();
    final Map<Integer, TaskState> tasks = new HashMap<>();
    final Set<Integer> awardedAchievements = new HashSet<>();
    final Map<String, Boolean> raindrops = new LinkedHashMap<>();
    LocalDate collectDay;
    int collectedToday;
    long nextProduceTime;
    int wishFreeTimes;
    int raindanceFreeTimes;
    int milestoneEnergy;
    double wishedProcess;
    double todayWishedProcess;
    LocalDate wishDay;
    LocalDate friendDay;
    int lv1TodayEnergy;
    int lv2TodayEnergy;
    int totalLv1Energy;
    int totalLv2Energy;

    User(BackendServer server, int id, String mobile) {
        this.id = id;
        this.mobile = mobile;
        this.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        this.ucode = Integer.toString(id * 7919, 36).toUpperCase();
        JsonObject start = server.data().getAsJsonObject("new_user");
        this.rmb = start.get("rmb").getAsDouble();
        this.gold = start.get("gold").getAsInt();
        this.energy = start.get("energy").getAsInt();
        JsonObject pool = server.data().getAsJsonObject("wish_pool");
        this.wishFreeTimes = pool.get("free_times").getAsInt();
        this.raindanceFreeTimes = pool.get("raindance_free_times").getAsInt();
    }

    /** Credits or debits the wallet and writes the income log: numType 2 is yuan, 1 points. */
    void credit(double amount, int numType, String describe, long time) {
        if (numType == 2) {
            rmb = Math.round((rmb + amount) * 100) / 100.0;
        } else {
            gold += (int) amount;
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", balanceLog.size() + 1);
        row.addProperty("_type", amount >= 0 ? 1 : 2);
        row.addProperty("num", Math.abs(amount));
        row.addProperty("num_type", numType);
        row.addProperty("describe", describe);
        row.addProperty("createtime", time);
        balanceLog.add(0, row);
    }

    /** A task this user has taken: checked -1 free to take, 0 under way, 1 in review, 2 passed, 3 failed. */
    static class TaskState {
        int mid;
        int checked = -1;
        long cutofftime;
        long audittime;
        int isExpedited;
        final List<String> img = new ArrayList<>();
        String msg1 = "";
        String msg2 = "";
    }
}
