package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * Stands in for the server's endpoints of the supervisor area, all worked out of one project's
 * records: "supervisionProjects" (supervisorId = the user), "supervisionSurveyTasks" (one per
 * surveyer: distribution, executionNum), "supervisionSamples" (status "1" 待审核, "2" 已通过,
 * "-1" 不通过, "-2" 已作废; tagIds, projectQuestionIds, position, duration), "supervisionTags",
 * "supervisionQuestions"; audits go to "sampleExamines"; "appVersions" holds the newest version.
 */
final class SupervisorApi implements Api {
    @Override
    public void register(Router r) {
        r.get(Router.MAIN, "app/version/appVersion", q -> {
            List<JsonObject> v = q.store.list("appVersions");
            return Res.ok(v.isEmpty() ? null : v.get(v.size() - 1));
        });
        r.get(Router.MAIN, "app/supervision/getAppProjectList", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : q.store.where("supervisionProjects", "supervisorId", q.userId())) {
                JsonObject o = new JsonObject();
                o.add("projectId", p.get("projectId"));
                o.add("projectName", p.get("projectName"));
                out.add(o);
            }
            return Res.ok(out);
        });
        r.get(Router.MAIN, "app/supervision/getAppProjectTaskData", q -> {
            JsonObject p = q.store.find("supervisionProjects", "projectId", q.longParam("projectId", 0));
            if (p == null) return Res.ok(null);
            long dist = 0, exec = 0, time = 0;
            for (JsonObject t : tasks(q)) {
                dist += Store.lng(t, "distribution");
                exec += Store.lng(t, "executionNum");
            }
            List<JsonObject> samples = samples(q);
            for (JsonObject s : samples) time += Store.lng(s, "duration");
            JsonObject d = new JsonObject();
            d.add("startDate", p.get("startDate"));
            d.add("endDate", p.get("endDate"));
            d.addProperty("distributionNum", dist);
            d.addProperty("executionNum", exec);
            d.addProperty("executionPercentage", percent(exec, dist));
            d.addProperty("avgTime", samples.isEmpty() ? "0" : String.valueOf(time / samples.size()));
            return Res.ok(d);
        });
        r.get(Router.MAIN, "app/supervision/getAppSampleApprovalData", q -> {
            List<JsonObject> samples = samples(q);
            long passed = count(samples, "2");
            JsonObject d = new JsonObject();
            d.addProperty("passedNum", passed);
            d.addProperty("totalNum", samples.size());
            d.addProperty("unapprovedNum", count(samples, "1"));
            d.addProperty("approvalPercentage", percent(passed, samples.size()));
            return Res.ok(d);
        });
        r.get(Router.MAIN, "app/supervision/getAppTaskSampleChartData", q -> {
            TreeMap<String, int[]> byDate = new TreeMap<>();
            for (JsonObject s : samples(q)) {
                int[] n = byDate.computeIfAbsent(day(s), k -> new int[2]);
                n[0]++;
                if ("2".equals(Store.str(s, "status"))) n[1]++;
            }
            JsonArray dates = new JsonArray(), total = new JsonArray(), passed = new JsonArray();
            byDate.forEach((k, n) -> {
                dates.add(k);
                total.add(n[0]);
                passed.add(n[1]);
            });
            JsonObject d = new JsonObject();
            d.add("dateList", dates);
            d.add("totalNumList", total);
            d.add("passedNumList", passed);
            return Res.ok(d);
        });
        r.get(Router.MAIN, "app/supervision/getAppTaskHotMapData", SupervisorApi::hotMap);
        r.get(Router.MAIN, "project/tag/allList", q -> Res.ok(q.store.where("supervisionTags", "projectId", q.longParam("projectId", 0))));
        r.get(Router.MAIN, "project/question/list", q -> {
            List<JsonObject> list = q.store.where("supervisionQuestions", "projectId", q.longParam("projectId", 0));
            sort(list, "projectQuestionId", q);
            return Res.pageData(list, q);
        });
        r.get(Router.MAIN, "project/quality/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> samples = samples(q);
            for (JsonObject t : tasks(q)) {
                JsonObject row = t.deepCopy();
                long noApprove = 0, done = 0, time = 0, n = 0;
                for (JsonObject s : samples) {
                    if (!Store.str(t, "userName").equals(Store.str(s, "userName"))) continue;
                    n++;
                    time += Store.lng(s, "duration");
                    if ("1".equals(Store.str(s, "status"))) noApprove++;
                    else done++;
                }
                row.addProperty("noApprove", noApprove);
                row.addProperty("approveDone", done);
                row.addProperty("successNum", count(samples, "2", Store.str(t, "userName")));
                row.addProperty("speedRate", percent(Store.lng(t, "executionNum"), Store.lng(t, "distribution")));
                row.addProperty("averageDuration", n == 0 ? "0" : String.valueOf(time / n));
                rows.add(row);
            }
            sort(rows, "surveyTaskId", q);
            return Res.pageData(rows, q);
        });
        r.get(Router.MAIN, "project/sample/list", q -> {
            String status = q.param("status"), question = q.param("projectQuestionIds[0]");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : samples(q)) {
                if (status != null && !status.isEmpty() && !status.equals(Store.str(s, "status"))) continue;
                if (question != null && !has(s.get("projectQuestionIds"), question)) continue;
                list.add(s);
            }
            sort(list, "projectSampleId", q);
            return Res.pageData(list, q);
        });
        r.post(Router.MAIN, "project/sampleExamine", q -> {
            JsonObject b = q.body();
            JsonObject s = q.store.find("supervisionSamples", "projectSampleId", Store.str(b, "projectSampleId"));
            if (s == null) return Res.err("样本不存在");
            String status = Store.str(b, "status");
            if (!Arrays.asList("2", "-1", "-2").contains(status)) return Res.err("审核状态错误");
            if (Store.str(b, "content") == null || Store.str(b, "content").trim().isEmpty()) return Res.err("审核批注不能为空");
            s.addProperty("status", status);
            JsonObject e = b.deepCopy();
            e.addProperty("examineBy", q.userId());
            e.addProperty("createTime", Store.now());
            q.store.insert("sampleExamines", "sampleExamineId", e);
            return Res.okMsg("审核成功");
        });
    }

    /** Points of the project's samples made between startDate and endDate (days, when given) and carrying any of tagIds ("1,2,"). */
    private static Object hotMap(Req q) {
        String start = q.param("startDate"), end = q.param("endDate"), tagIds = q.param("tagIds");
        List<String> tags = new ArrayList<>();
        if (tagIds != null) for (String t : tagIds.split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : samples(q)) {
            String day = day(s);
            if (start != null && !start.isEmpty() && day.compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && day.compareTo(end) > 0) continue;
            if (!tags.isEmpty() && tags.stream().noneMatch(t -> has(s.get("tagIds"), t))) continue;
            JsonObject p = new JsonObject();
            for (String f : new String[]{"projectSampleId", "projectId", "latitude", "longitude", "duration", "tagName"}) p.add(f, s.get(f));
            out.add(p);
        }
        return Res.ok(out);
    }

    private static List<JsonObject> samples(Req q) {
        return q.store.where("supervisionSamples", "projectId", q.longParam("projectId", 0));
    }

    private static List<JsonObject> tasks(Req q) {
        return q.store.where("supervisionSurveyTasks", "projectId", q.longParam("projectId", 0));
    }

    private static String day(JsonObject s) {
        String t = Store.str(s, "createTime");
        return t == null ? "" : t.substring(0, Math.min(10, t.length()));
    }

    private static long count(List<JsonObject> samples, String status) {
        return count(samples, status, null);
    }

    private static long count(List<JsonObject> samples, String status, String user) {
        return samples.stream().filter(s -> status.equals(Store.str(s, "status"))
                && (user == null || user.equals(Store.str(s, "userName")))).count();
    }

    private static String percent(long part, long whole) {
        return whole == 0 ? "0%" : Math.round(part * 100.0 / whole) + "%";
    }

    /** Whether a JSON array of ids (or one id) holds id. */
    private static boolean has(JsonElement ids, String id) {
        if (ids == null || ids.isJsonNull()) return false;
        if (!ids.isJsonArray()) return id.equals(ids.getAsString());
        for (JsonElement e : ids.getAsJsonArray()) if (id.equals(e.getAsString())) return true;
        return false;
    }

    /** Sorts by a numeric id field, descending when isAsc=desc. */
    private static void sort(List<JsonObject> list, String field, Req q) {
        Comparator<JsonObject> c = Comparator.comparingLong(o -> Store.lng(o, field));
        list.sort("desc".equals(q.param("isAsc")) ? c.reversed() : c);
    }
}
