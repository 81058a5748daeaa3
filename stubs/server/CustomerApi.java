/*
 * Every route is scoped to the caller's partyProjects (matched by userId). samples and tasks
 * return an empty list when project() does not find the id among the caller's projects, so an id
 * from another user reads as empty. distributeTask inserts a customerTasks row and moves the
 * sample's pushStatus from "1" to "2". reDistributeTask and getReDistribution act on the sample's
 * task with the highest customerTaskId, and assign puts the status back to 0. TASK_STATUS keeps
 * the labels of the status codes in insertion order.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the server's endpoints of the customer area (甲方, roleId 5): the customer's projects
 * ("partyProjects", by userId), their tags ("partyProjectTags"), samples ("partySamples"; pushStatus "1" 待分配 /
 * "2" 已分配 marks a pushed problem sample), scene news ("enterScenes") and the follow-up tasks of those samples
 * ("customerTasks", shared with the employee area).
 */
final class CustomerApi implements Api {
    static final Map<String, String> TASK_STATUS = new LinkedHashMap<>();

    static {
        String[] s = {"0", "未领取", "1", "进行中", "2", "已完成", "3", "已逾期", "4", "驳回中", "33", "逾期未领取", "34", "逾期未整改", "35", "逾期整改"};
        for (int i = 0; i < s.length; i += 2) TASK_STATUS.put(s[i], s[i + 1]);
    }

    @Override
    public void register(Router r) {
        r.get(Router.MAIN, "app/party/getProjectList", q -> {
            List<JsonObject> list = projects(q);
            list.sort(Comparator.comparingLong(p -> Store.lng(p, "projectId")));
            return Res.ok(list);
        });
        r.get(Router.MAIN, "app/party/indexMapDataList", q -> {
            List<JsonObject> samples = samples(q, q.longParam("projectId", 0));
            List<JsonObject> tasks = tasks(q, q.longParam("projectId", 0));
            List<JsonObject> out = new ArrayList<>();
            out.add(nameValue("样本总数", samples.size()));
            out.add(nameValue("问题样本", samples.stream().filter(s -> s.has("pushStatus")).count()));
            out.add(nameValue("回访任务", tasks.size()));
            out.add(nameValue("已完成任务", tasks.stream().filter(t -> "2".equals(Store.str(t, "status"))).count()));
            return Res.ok(out);
        });
        r.get(Router.MAIN, "app/party/getProjectSampleImageList", q -> {
            String tagId = q.param("tagId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : newest(samples(q, q.longParam("projectId", 0)))) {
                if (tagId != null && !hasTag(s, tagId)) continue;
                JsonArray urls = s.getAsJsonArray("imageUrls");
                if (urls == null) continue;
                for (JsonElement u : urls) {
                    JsonObject o = new JsonObject();
                    o.add("imageUrl", u);
                    o.add("projectSampleId", s.get("projectSampleId"));
                    out.add(o);
                }
            }
            return Res.pageData(out, q);
        });
        r.get(Router.MAIN, "app/party/getProjectSamplePageList", q -> {
            List<JsonObject> list = newest(samples(q, q.longParam("projectId", 0)));
            if ("asc".equals(q.param("isAsc"))) Collections.reverse(list);
            return Res.pageData(list, q);
        });
        r.get(Router.MAIN, "party/problem/getSamplePushCount", q -> {
            long n = 0;
            for (JsonObject p : projects(q)) {
                for (JsonObject s : samples(q, Store.lng(p, "projectId"))) if ("1".equals(Store.str(s, "pushStatus"))) n++;
            }
            return Res.ok(n);
        });
        r.get(Router.MAIN, "app/party/getProjectSampleList", q -> {
            Set<String> tags = new HashSet<>();
            for (String t : String.valueOf(q.param("tagIds")).split(",")) if (!t.isEmpty() && !t.equals("null")) tags.add(t);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : samples(q, q.longParam("projectId", 0))) {
                if (tags.isEmpty() || tags.stream().anyMatch(t -> hasTag(s, t))) out.add(s);
            }
            return Res.ok(out);
        });
        r.get(Router.MAIN, "app/party/getProjectTagList", q -> Res.ok(mine(q) ? q.store.where("partyProjectTags", "projectId", q.longParam("projectId", 0)) : new ArrayList<>()));
        r.get(Router.MAIN, "app/party/getProjectOverview", q -> {
            long projectId = q.longParam("projectId", 0);
            JsonObject p = project(q, projectId);
            if (p == null) return Res.ok();
            List<JsonObject> tasks = tasks(q, projectId);
            long done = tasks.stream().filter(t -> "2".equals(Store.str(t, "status"))).count();
            JsonObject o = new JsonObject();
            o.addProperty("projectId", projectId);
            o.add("projectName", p.get("projectName"));
            o.addProperty("distributionNum", tasks.size());
            o.addProperty("executionNum", tasks.stream().filter(t -> !Arrays.asList("0", "33").contains(Store.str(t, "status"))).count());
            o.addProperty("completeNum", done);
            o.addProperty("standByNum", tasks.size() - done);
            o.addProperty("alreadyNum", done);
            return Res.ok(o);
        });
        r.post(Router.MAIN, "app/party/distributeTask", q -> {
            JsonObject s = pushedSample(q);
            JsonObject e = employee(q);
            if (s == null) return Res.err("样本不存在");
            if (e == null) return Res.err("员工不存在");
            if (!"1".equals(Store.str(s, "pushStatus"))) return Res.err("该样本已分配");
            JsonObject t = new JsonObject();
            t.add("taskId", s.get("projectId"));
            t.add("projectId", s.get("projectId"));
            t.add("projectName", project(q, Store.lng(s, "projectId")).get("projectName"));
            t.add("projectSampleId", s.get("projectSampleId"));
            t.add("tags", s.get("tagName"));
            t.add("address", s.get("address"));
            t.addProperty("startDate", Store.now());
            assign(t, e, q.param("endDate"));
            q.store.insert("customerTasks", "customerTaskId", t);
            s.addProperty("pushStatus", "2");
            return Res.okMsg("分配成功");
        });
        r.put(Router.MAIN, "app/party/reDistributeTask", q -> {
            JsonObject s = pushedSample(q);
            JsonObject t = s == null ? null : lastTask(q, Store.lng(s, "projectSampleId"));
            JsonObject e = employee(q);
            if (t == null) return Res.err("该样本尚未分配");
            if (e == null) return Res.err("员工不存在");
            assign(t, e, q.param("endDate"));
            t.addProperty("startDate", Store.now());
            return Res.okMsg("重新分配成功");
        });
        r.get(Router.MAIN, "party/problem/getReDistribution/{projectSampleId}", q -> {
            JsonObject s = pushedSample(q);
            JsonObject t = s == null ? null : lastTask(q, Store.lng(s, "projectSampleId"));
            if (t == null) return Res.err("该样本尚未分配");
            JsonObject o = new JsonObject();
            o.add("customerTaskId", t.get("customerTaskId"));
            o.add("oldEmployeeName", t.get("employeeName"));
            o.add("endDate", t.get("endDate"));
            return Res.ok(o);
        });
        r.get(Router.MAIN, "app/party/getSamplePushPageList", q -> {
            String status = q.param("status");
            long projectId = q.longParam("projectId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : newest(samples(q, projectId))) {
                String st = Store.str(s, "pushStatus");
                if (st == null || (status != null && !status.equals(st))) continue;
                JsonObject o = s.deepCopy();
                o.add("projectName", project(q, projectId).get("projectName"));
                o.addProperty("status", st);
                o.addProperty("statusStr", "1".equals(st) ? "待分配" : "已分配");
                rows.add(o);
            }
            return Res.pageList(rows, q);
        });
        r.get(Router.MAIN, "app/party/getSamplePushStatusNumbList", q -> {
            Map<String, Long> n = new LinkedHashMap<>();
            n.put("-1", 0L);
            n.put("1", 0L);
            n.put("2", 0L);
            for (JsonObject s : samples(q, q.longParam("projectId", 0))) {
                String st = Store.str(s, "pushStatus");
                if (st == null) continue;
                // "-1" totals every pushed sample; for example, statuses 1, 1, 2 give -1:3, 1:2,
                // 2:1.
                n.merge("-1", 1L, Long::sum);
                n.merge(st, 1L, Long::sum);
            }
            return Res.ok(counts(n));
        });
        r.get(Router.MAIN, "app/party/getEnterScenePageList", q -> Res.pageData(mine(q) ? newest(q.store.where("enterScenes", "projectId", q.longParam("projectId", 0))) : new ArrayList<>(), q));
        r.get(Router.MAIN, "app/party/getDistributeTaskEmployeePageList", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : q.store.where("users", "roleId", 6)) {
                JsonObject o = new JsonObject();
                o.add("employeeId", u.get("userId"));
                o.add("employeeName", u.get("nickName"));
                out.add(o);
            }
            return Res.pageData(out, q);
        });
        r.get(Router.MAIN, "app/party/getTaskPageList", q -> {
            String status = q.param("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : projects(q)) {
                for (JsonObject t : tasks(q, Store.lng(p, "projectId"))) {
                    if (status == null || status.equals(Store.str(t, "status"))) rows.add(taskRow(t));
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject t) -> Store.lng(t, "customerTaskId")).reversed());
            return Res.pageList(rows, q);
        });
        r.put(Router.MAIN, "app/party/auditTask", q -> {
            JsonObject t = q.store.find("customerTasks", "customerTaskId", q.longParam("customerTaskId", 0));
            if (t == null || project(q, Store.lng(t, "projectId")) == null) return Res.err("任务不存在");
            if (!Arrays.asList("2", "35").contains(Store.str(t, "status"))) return Res.err("该任务当前不可驳回");
            t.addProperty("status", 1);
            t.addProperty("auditTime", Store.now());
            return Res.okMsg("驳回成功");
        });
        r.get(Router.MAIN, "app/party/getTaskStatusList", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, String> e : TASK_STATUS.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("taskStatusValue", e.getKey());
                o.addProperty("taskStatusLabel", e.getValue());
                out.add(o);
            }
            return Res.ok(out);
        });
        r.get(Router.MAIN, "party/task/mapData", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : tasks(q, q.longParam("projectId", 0))) {
                JsonObject s = q.store.find("partySamples", "projectSampleId", Store.lng(t, "projectSampleId"));
                JsonObject o = taskRow(t);
                o.add("latitude", s == null ? null : s.get("latitude"));
                o.add("longitude", s == null ? null : s.get("longitude"));
                out.add(o);
            }
            return Res.ok(out);
        });
        r.get(Router.MAIN, "app/party/getTaskStatusNumbList", q -> {
            Map<String, Long> n = new LinkedHashMap<>();
            n.put("-1", 0L);
            for (JsonObject t : tasks(q, q.longParam("projectId", 0))) {
                n.merge("-1", 1L, Long::sum);
                n.merge(Store.str(t, "status"), 1L, Long::sum);
            }
            return Res.ok(counts(n));
        });
    }

    private static List<JsonObject> projects(Req q) {
        return q.store.where("partyProjects", "userId", q.userId());
    }

    /** The caller's project of that id, or null. */
    private static JsonObject project(Req q, long projectId) {
        for (JsonObject p : projects(q)) if (Store.lng(p, "projectId") == projectId) return p;
        return null;
    }

    private static boolean mine(Req q) {
        return project(q, q.longParam("projectId", 0)) != null;
    }

    private static List<JsonObject> samples(Req q, long projectId) {
        return project(q, projectId) == null ? new ArrayList<>() : q.store.where("partySamples", "projectId", projectId);
    }

    private static List<JsonObject> tasks(Req q, long projectId) {
        return project(q, projectId) == null ? new ArrayList<>() : q.store.where("customerTasks", "projectId", projectId);
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "createTime"))).reversed());
        return out;
    }

    private static boolean hasTag(JsonObject sample, String tagId) {
        JsonArray ids = sample.getAsJsonArray("tagIds");
        if (ids != null) for (JsonElement e : ids) if (e.getAsString().equals(tagId)) return true;
        return false;
    }

    /** The pushed sample of the body's or path's projectSampleId in the caller's projects, or null. */
    private static JsonObject pushedSample(Req q) {
        JsonObject s = q.store.find("partySamples", "projectSampleId", q.longParam("projectSampleId", 0));
        return s != null && s.has("pushStatus") && project(q, Store.lng(s, "projectId")) != null ? s : null;
    }

    private static JsonObject employee(Req q) {
        JsonObject u = q.store.find("users", "userId", q.longParam("employeeId", 0));
        return u != null && Store.lng(u, "roleId") == 6 ? u : null;
    }

    /** Gives the task to the employee, to be claimed again (status 0). */
    private static void assign(JsonObject task, JsonObject employee, String endDate) {
        task.add("employeeId", employee.get("userId"));
        task.add("employeeName", employee.get("nickName"));
        task.addProperty("endDate", endDate);
        task.addProperty("status", 0);
    }

    private static JsonObject lastTask(Req q, long projectSampleId) {
        JsonObject last = null;
        for (JsonObject t : q.store.where("customerTasks", "projectSampleId", projectSampleId)) {
            if (last == null || Store.lng(t, "customerTaskId") > Store.lng(last, "customerTaskId")) last = t;
        }
        return last;
    }

    /** A customer task as the task board reads it. */
    private static JsonObject taskRow(JsonObject t) {
        JsonObject o = t.deepCopy();
        String st = Store.str(t, "status");
        o.addProperty("status", st);
        o.addProperty("statusStr", TASK_STATUS.getOrDefault(st, ""));
        o.add("staffName", t.get("employeeName"));
        o.add("tagName", t.get("tags"));
        return o;
    }

    private static JsonObject nameValue(String name, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    /**
     * The LinkedHashMap keeps "-1" first, followed by the other keys in the order they were first
     * put or merged.
     */
    private static List<JsonObject> counts(Map<String, Long> n) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : n.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("status", e.getKey());
            o.addProperty("count", e.getValue());
            out.add(o);
        }
        return out;
    }
}
