package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the server's endpoints of the employee area: the employee's customer tasks
 * ("customerTasks", status 0 待领取 1 进行中 2 已完成 3 已逾期 4 已驳回), claiming, refusing
 * ("customerTaskPushes") and rectifying ("customerTaskReports") them, and the employee's projects.
 */
final class EmployeeApi implements Api {
    @Override
    public void register(Router r) {
        r.get(Router.MAIN, "app/employee/getEmployeeTaskPageList", EmployeeApi::taskPage);
        r.get(Router.MAIN, "app/employee/employeeTaskReceive", q -> {
            JsonObject t = myTask(q);
            if (t == null) return Res.err("任务不存在");
            if (Store.lng(t, "status") != 0) return Res.err("该任务已被领取");
            t.addProperty("status", 1);
            t.addProperty("receiveTime", Store.now());
            count(q.user, "taskNum");
            return Res.okMsg("领取成功");
        });
        r.post(Router.MAIN, "app/employee/saveCustomerTaskPush", q -> {
            JsonObject t = myTask(q);
            if (t == null) return Res.err("任务不存在");
            String content = q.param("content");
            if (content == null || content.isEmpty()) return Res.err("请填写拒绝理由");
            JsonObject p = record(q, t, content, "customerTaskPushPicList");
            p.addProperty("replyContent", "");
            q.store.insert("customerTaskPushes", "customerTaskPushId", p);
            t.addProperty("status", 4);
            t.addProperty("rejectReason", content);
            return Res.okMsg("提交成功");
        });
        r.post(Router.MAIN, "app/employee/saveCustomerTaskReport", q -> {
            JsonObject t = myTask(q);
            if (t == null) return Res.err("任务不存在");
            String content = q.param("content");
            if (content == null || content.isEmpty()) return Res.err("请填写整改反馈内容");
            q.store.insert("customerTaskReports", "customerTaskReportId", record(q, t, content, "customerTaskReportPicList"));
            t.addProperty("status", 2);
            t.addProperty("finishTime", Store.now());
            count(q.user, "successNum");
            count(q.user, "weekSuccessNum");
            return Res.okMsg("提交成功");
        });
        r.get(Router.MAIN, "app/employee/getCustomerTaskReportDetail", q -> Res.ok(latest(q, "customerTaskReports", "customerTaskReportId")));
        r.get(Router.MAIN, "app/employee/getCustomerTaskPushDetail", q -> Res.ok(latest(q, "customerTaskPushes", "customerTaskPushId")));
        r.get(Router.MAIN, "party/employee/task/getProjectList", q -> {
            Map<Long, JsonObject> projects = new LinkedHashMap<>();
            for (JsonObject t : q.store.where("customerTasks", "employeeId", q.userId())) {
                JsonObject p = new JsonObject();
                p.addProperty("projectId", Store.lng(t, "projectId"));
                p.addProperty("name", Store.str(t, "projectName"));
                projects.putIfAbsent(Store.lng(t, "projectId"), p);
            }
            List<JsonObject> list = new ArrayList<>(projects.values());
            Comparator<JsonObject> byId = Comparator.comparingLong(p -> Store.lng(p, "projectId"));
            list.sort("desc".equals(q.param("isAsc")) ? byId.reversed() : byId);
            return Res.ok(list);
        });
    }

    /** The caller's customer tasks, narrowed by taskId (0 = any) and status, sorted as asked, paged. */
    private static Object taskPage(Req q) {
        long taskId = q.longParam("taskId", 0);
        String status = q.param("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : q.store.where("customerTasks", "employeeId", q.userId())) {
            if (taskId != 0 && Store.lng(t, "taskId") != taskId) continue;
            if (status != null && !status.equals(Store.str(t, "status"))) continue;
            list.add(t);
        }
        String col = q.param("orderByColumn");
        if (col != null) {
            Comparator<JsonObject> c = Comparator.comparing(t -> String.valueOf(Store.str(t, col)));
            list.sort("desc".equals(q.param("isAsc")) ? c.reversed() : c);
        }
        return Res.pageData(list, q);
    }

    private static JsonObject myTask(Req q) {
        JsonObject t = q.store.find("customerTasks", "customerTaskId", q.longParam("customerTaskId", 0));
        return t != null && Store.lng(t, "employeeId") == q.userId() ? t : null;
    }

    /** A refusal or rectification record: its text, the task, the stored uploads as {picPath}. */
    private static JsonObject record(Req q, JsonObject task, String content, String picsField) throws Exception {
        JsonObject rec = new JsonObject();
        rec.add("customerTaskId", task.get("customerTaskId"));
        rec.addProperty("content", content);
        rec.addProperty("createBy", q.userId());
        rec.addProperty("createTime", Store.now());
        JsonArray pics = new JsonArray();
        for (Req.Part f : q.files) {
            JsonObject pic = new JsonObject();
            pic.add("customerTaskId", task.get("customerTaskId"));
            pic.addProperty("picPath", q.save(f));
            pics.add(pic);
        }
        rec.add(picsField, pics);
        return rec;
    }

    /** The newest record of a collection for the asked customer task, or null. */
    private static JsonObject latest(Req q, String name, String idField) {
        JsonObject last = null;
        for (JsonObject o : q.store.where(name, "customerTaskId", q.longParam("customerTaskId", 0))) {
            if (last == null || Store.lng(o, idField) > Store.lng(last, idField)) last = o;
        }
        return last;
    }

    private static void count(JsonObject user, String field) {
        user.addProperty(field, Store.lng(user, field) + 1);
    }
}
