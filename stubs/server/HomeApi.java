package server;

import com.google.gson.JsonObject;

/** Stands in for the server's endpoints of the home shells: the unread message counts of both servers. */
final class HomeApi implements Api {
    @Override
    public void register(Router r) {
        r.get(Router.BOTH, "app/common/getUserMessageCount", q -> Res.ok(q.report ? reportCounts(q) : counts(q)));
    }

    /** Main: the caller's unread messages (status "0") of type 1 task, 2 audit, 4 project notice. */
    private static JsonObject counts(Req q) {
        int[] n = new int[5];
        for (JsonObject m : q.store.where("userMessages", "userId", q.userId())) {
            int type = (int) Store.lng(m, "type");
            if ("0".equals(Store.str(m, "status")) && type > 0 && type < n.length) n[type]++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("taskCount", n[1]);
        d.addProperty("auditCount", n[2]);
        d.addProperty("noticeCount", n[4]);
        return d;
    }

    /** Report: the caller's tasks still to fill in (status "1") and unread messages. */
    private static JsonObject reportCounts(Req q) {
        int tasks = 0, messages = 0;
        for (JsonObject t : q.store.where("reportTasks", "reportUserId", q.userId())) {
            if ("1".equals(Store.str(t, "status"))) tasks++;
        }
        for (JsonObject m : q.store.where("reportMessages", "userId", q.userId())) {
            if ("0".equals(Store.str(m, "status"))) messages++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("reportTaskCount", tasks);
        d.addProperty("distributeTaskCount", messages);
        return d;
    }
}
