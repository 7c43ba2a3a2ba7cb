// Stand-in for the Athena analytics server (collector, admin, presentation and console user paths at
// the host root; protobuf bodies of src/main/proto). Apps, events, cohorts, funnels and console users come
// from seed-collector.json; collected events are kept in memory and every report is computed from them.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import pb.Admin;
import pb.Collector;
import pb.Common;
import pb.Presentation;
import pb.User;

public final class CollectorApi {

    static final String PROTOBUF = "application/protobuf";
    static final int INVALID = 400, UNAUTHORIZED = 401, UNKNOWN = 406;

    /** One collected event with the time the collector received it (the SDK leaves ts unset). */
    public static class Received {
        public final Common.RawEvent event;
        public final long at;

        Received(Common.RawEvent event, long at) {
            this.event = event;
            this.at = at;
        }

        public String extra(String key) {
            int i = event.getKeysList().indexOf(key);
            return i < 0 || i >= event.getValuesCount() ? null : event.getValues(i);
        }
    }

    /** The analytics server's data for one backend State. */
    public static class Data {
        final Map<String, Admin.AppInfo> apps = new LinkedHashMap<>();
        final Map<String, Admin.EventInfo> events = new LinkedHashMap<>();
        final Map<String, Admin.RetainInfo> retains = new LinkedHashMap<>();
        final Map<Long, Admin.FunnelInfo> funnels = new LinkedHashMap<>();
        final Map<String, String> retainApp = new ConcurrentHashMap<>();
        final Map<String, String> passwords = new ConcurrentHashMap<>(), uids = new ConcurrentHashMap<>();
        final Map<String, String> collectTokens = new ConcurrentHashMap<>(), signs = new ConcurrentHashMap<>();
        public final List<Received> collected = new CopyOnWriteArrayList<>();
        public final Map<String, Integer> hits = new ConcurrentHashMap<>();
        private int rejectNext;
        long nextId;

        /** Tests only: the next n collected events are refused (listed in failedIds), as under load. */
        public synchronized void rejectNext(int n) {
            rejectNext = n;
        }

        synchronized boolean takeReject() {
            return rejectNext > 0 && rejectNext-- > 0;
        }

        synchronized String newId() {
            return String.valueOf(nextId++);
        }

        public int hits(String path) {
            return hits.getOrDefault(path, 0);
        }

        public List<Received> collected(String eid) {
            List<Received> out = new ArrayList<>();
            for (Received r : collected) if (r.event.getEid().equals(eid)) out.add(r);
            return out;
        }

        public synchronized List<Admin.AppInfo> apps() {
            return new ArrayList<>(apps.values());
        }
    }

    private static final Map<State, Data> DATA = new ConcurrentHashMap<>();

    private CollectorApi() {
    }

    public static Data of(State state) {
        return DATA.get(state);
    }

    static void register(Routes routes, State state) {
        Data d = seed();
        DATA.put(state, d);

        proto(routes, d, "collector/init", call -> {
            Collector.InitReq req = Collector.InitReq.parseFrom(call.body);
            Admin.AppInfo app = d.apps.get(req.getAppid());
            Collector.InitRsp.Builder rsp = Collector.InitRsp.newBuilder();
            if (app == null) return rsp.setE(error(INVALID, "unknown appid: " + req.getAppid())).build();
            if (!app.getSecret().equals(req.getSecret())) return rsp.setE(error(UNAUTHORIZED, "wrong secret")).build();
            String token = UUID.randomUUID().toString().replace("-", "");
            d.collectTokens.put(token, app.getId());
            return rsp.setE(ok()).setToken(token).setTraceId(UUID.randomUUID().toString()).build();
        });

        proto(routes, d, "collector/batchCollect", call -> {
            Common.BatchCollectReq req = Common.BatchCollectReq.parseFrom(call.body);
            String appid = d.collectTokens.get(req.getToken());
            if (appid == null) return Collector.BatchResult.newBuilder().setE(error(UNAUTHORIZED, "invalid token")).build();
            Collector.BatchResult.Builder rsp = Collector.BatchResult.newBuilder().setE(ok());
            long now = System.currentTimeMillis();
            for (Common.RawEvent ev : req.getEventsList()) {
                boolean good = ev.getAppid().equals(appid) && ev.getEid().matches("\\d+")
                        && ev.getAlgorithm() >= 0 && ev.getAlgorithm() <= 8 && !d.takeReject();
                if (good) d.collected.add(new Received(ev, ev.getTs() > 0 ? ev.getTs() : now));
                else rsp.addFailedIds(ev.getSeq());
            }
            return rsp.build();
        });

        proto(routes, d, "collector/collect", call -> {
            Common.CollectReq req = Common.CollectReq.parseFrom(call.body);
            String appid = d.collectTokens.get(req.getToken());
            if (appid == null) return error(UNAUTHORIZED, "invalid token");
            if (!req.getEvent().getAppid().equals(appid)) return error(INVALID, "appid does not match the token");
            d.collected.add(new Received(req.getEvent(), System.currentTimeMillis()));
            return ok();
        });

        user(routes, d);
        admin(routes, d);
        presentation(routes, d);
    }

    // ---- console users: the credential is AES (native-lib's key) over "email:password", Base64.

    private static void user(Routes routes, Data d) {
        proto(routes, d, "user/login", call -> {
            String[] cred = credential(User.LoginReq.parseFrom(call.body).getCredential());
            User.LoginRsp.Builder rsp = User.LoginRsp.newBuilder();
            if (cred == null) return rsp.setE(error(INVALID, "bad credential")).build();
            if (!cred[1].equals(d.passwords.get(cred[0]))) return rsp.setE(error(UNAUTHORIZED, "wrong email or password")).build();
            return rsp.setE(ok()).setUid(d.uids.get(cred[0])).setSign(sign(d, cred[0])).build();
        });
        proto(routes, d, "user/signin", call -> {
            String[] cred = credential(User.LoginReq.parseFrom(call.body).getCredential());
            User.AuthRsp.Builder rsp = User.AuthRsp.newBuilder();
            if (cred == null || cred[0].isEmpty() || cred[1].isEmpty()) return rsp.setE(error(INVALID, "bad credential")).build();
            if (d.passwords.putIfAbsent(cred[0], cred[1]) != null) return rsp.setE(error(INVALID, "email already registered")).build();
            d.uids.put(cred[0], "u-" + d.newId());
            return rsp.setE(ok()).setSign(sign(d, cred[0])).build();
        });
        proto(routes, d, "user/authenticate", call -> {
            String sign = User.AuthReq.parseFrom(call.body).getSign();
            String email = d.signs.get(sign);
            if (email == null) return User.AuthRsp.newBuilder().setE(error(UNAUTHORIZED, "not logged in")).build();
            return User.AuthRsp.newBuilder().setE(ok()).setSign(sign).build();
        });
    }

    private static String[] credential(String base64) {
        try {
            String plain = new String(Signer.aesDecrypt(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
            int colon = plain.lastIndexOf(':');
            return colon < 0 ? null : new String[]{plain.substring(0, colon), plain.substring(colon + 1)};
        } catch (Exception e) {
            return null;
        }
    }

    private static String sign(Data d, String email) {
        String sign = UUID.randomUUID().toString().replace("-", "");
        d.signs.put(sign, email);
        return sign;
    }

    // ---- admin: apps, events, cohorts (retains) and funnels.

    private static void admin(Routes routes, Data d) {
        proto(routes, d, "admin/newApp", call -> {
            Admin.NewAppReq req = Admin.NewAppReq.parseFrom(call.body);
            if (req.getName().trim().isEmpty()) return Admin.NewAppRsp.newBuilder().setE(error(INVALID, "name is empty")).build();
            Admin.AppInfo app = Admin.AppInfo.newBuilder().setId(d.newId()).setName(req.getName()).setDesc(req.getDesc())
                    .setSecret(UUID.randomUUID().toString().replace("-", "")).build();
            synchronized (d) {
                d.apps.put(app.getId(), app);
            }
            return Admin.NewAppRsp.newBuilder().setE(ok()).setId(app.getId()).setSecret(app.getSecret()).build();
        });
        proto(routes, d, "admin/deleteApp", call -> {
            String id = String.valueOf(Admin.DeleteAppReq.parseFrom(call.body).getAppId());
            synchronized (d) {
                if (d.apps.remove(id) == null) return error(INVALID, "unknown appid: " + id);
                d.events.values().removeIf(e -> e.getAppid().equals(id));
                d.retains.keySet().removeIf(r -> id.equals(d.retainApp.get(r)));
                d.funnels.values().removeIf(f -> String.valueOf(f.getAppid()).equals(id));
                d.collectTokens.values().removeIf(id::equals);
            }
            return ok();
        });
        proto(routes, d, "admin/validateApplication", call -> Admin.ValidateAppRsp.newBuilder().setE(ok()).build());
        proto(routes, d, "admin/getAppList", call -> {
            Admin.GetList req = Admin.GetList.parseFrom(call.body);
            return Admin.GetAppListRsp.newBuilder().setE(ok()).addAllApps(page(d.apps(), req)).build();
        });
        proto(routes, d, "admin/newEvent", call -> {
            Admin.NewEventReq req = Admin.NewEventReq.parseFrom(call.body);
            String appid = String.valueOf(req.getAppid());
            Common.Error bad = !d.apps.containsKey(appid) ? error(INVALID, "unknown appid: " + appid)
                    : req.getName().trim().isEmpty() ? error(INVALID, "name is empty") : null;
            if (bad != null) return Admin.NewEventRsp.newBuilder().setE(bad).build();
            Admin.EventInfo ev = Admin.EventInfo.newBuilder().setAppid(appid).setEid(d.newId()).setName(req.getName()).build();
            synchronized (d) {
                d.events.put(ev.getEid(), ev);
            }
            return Admin.NewEventRsp.newBuilder().setE(ok()).setId(ev.getEid()).setName(ev.getName()).build();
        });
        proto(routes, d, "admin/deleteEvent", call -> {
            String id = Admin.DeleteEventReq.parseFrom(call.body).getId();
            synchronized (d) {
                return d.events.remove(id) == null ? error(INVALID, "unknown event: " + id) : ok();
            }
        });
        proto(routes, d, "admin/getEvents", call -> {
            Admin.GetList req = Admin.GetList.parseFrom(call.body);
            if (!d.apps.containsKey(req.getAppid())) return Admin.GetEventRsp.newBuilder().setE(error(INVALID, "unknown appid: " + req.getAppid())).build();
            return Admin.GetEventRsp.newBuilder().setE(ok()).addAllEvents(page(eventsOf(d, req.getAppid()), req)).build();
        });
        proto(routes, d, "admin/newRetain", call -> {
            Admin.NewRetainReq req = Admin.NewRetainReq.parseFrom(call.body);
            Admin.EventInfo start = eventNamed(d, req.getAppid(), req.getStartEvent()), end = eventNamed(d, req.getAppid(), req.getEndEvent());
            Common.Error bad = !d.apps.containsKey(req.getAppid()) ? error(INVALID, "unknown appid: " + req.getAppid())
                    : req.getName().trim().isEmpty() ? error(INVALID, "name is empty")
                    : start == null || end == null ? error(INVALID, "unknown event") : null;
            if (bad != null) return Admin.NewRetainRsp.newBuilder().setE(bad).build();
            Admin.RetainInfo r = Admin.RetainInfo.newBuilder().setId(d.newId()).setName(req.getName())
                    .setStartEvent(start.getName()).setEndEvent(end.getName())
                    .setStartEventId(start.getEid()).setEndEventId(end.getEid()).build();
            synchronized (d) {
                d.retains.put(r.getId(), r);
                d.retainApp.put(r.getId(), req.getAppid());
            }
            return Admin.NewRetainRsp.newBuilder().setE(ok()).build();
        });
        proto(routes, d, "admin/getRetains", call -> {
            Admin.GetList req = Admin.GetList.parseFrom(call.body);
            if (!d.apps.containsKey(req.getAppid())) return Admin.GetRetainsRsp.newBuilder().setE(error(INVALID, "unknown appid: " + req.getAppid())).build();
            List<Admin.RetainInfo> list = new ArrayList<>();
            synchronized (d) {
                for (Admin.RetainInfo r : d.retains.values()) if (req.getAppid().equals(d.retainApp.get(r.getId()))) list.add(r);
            }
            return Admin.GetRetainsRsp.newBuilder().setE(ok()).addAllRetains(page(list, req)).build();
        });
        proto(routes, d, "admin/newFunnel", call -> {
            Admin.NewFunnelReq req = Admin.NewFunnelReq.parseFrom(call.body);
            Admin.NewFunnelRsp.Builder rsp = Admin.NewFunnelRsp.newBuilder();
            if (!d.apps.containsKey(req.getAppid())) return rsp.setE(error(INVALID, "unknown appid: " + req.getAppid())).build();
            if (req.getName().trim().isEmpty() || req.getEventsCount() == 0) return rsp.setE(error(INVALID, "name or events empty")).build();
            Admin.FunnelInfo.Builder f = Admin.FunnelInfo.newBuilder().setAppid(Long.parseLong(req.getAppid()))
                    .setId(Long.parseLong(d.newId())).setName(req.getName()).setDescript(req.getDescript());
            for (String name : req.getEventsList()) {
                Admin.EventInfo ev = eventNamed(d, req.getAppid(), name);
                if (ev == null) return rsp.setE(error(INVALID, "unknown event: " + name)).build();
                f.addEventName(ev.getName()).addEventIds(Long.parseLong(ev.getEid()));
            }
            Admin.FunnelInfo funnel = f.build();
            synchronized (d) {
                d.funnels.put(funnel.getId(), funnel);
            }
            return rsp.setE(ok()).setFunnel(funnel).build();
        });
        proto(routes, d, "admin/getFunnels", call -> {
            Admin.GetList req = Admin.GetList.parseFrom(call.body);
            if (!d.apps.containsKey(req.getAppid())) return Admin.GetFunnelsRsp.newBuilder().setE(error(INVALID, "unknown appid: " + req.getAppid())).build();
            List<Admin.FunnelInfo> list = new ArrayList<>();
            synchronized (d) {
                for (Admin.FunnelInfo f : d.funnels.values()) if (String.valueOf(f.getAppid()).equals(req.getAppid())) list.add(f);
            }
            return Admin.GetFunnelsRsp.newBuilder().setE(ok()).addAllFunnel(page(list, req)).build();
        });
    }

    private static List<Admin.EventInfo> eventsOf(Data d, String appid) {
        List<Admin.EventInfo> out = new ArrayList<>();
        synchronized (d) {
            for (Admin.EventInfo e : d.events.values()) if (e.getAppid().equals(appid)) out.add(e);
        }
        return out;
    }

    private static Admin.EventInfo eventNamed(Data d, String appid, String nameOrId) {
        for (Admin.EventInfo e : eventsOf(d, appid)) if (e.getName().equals(nameOrId) || e.getEid().equals(nameOrId)) return e;
        return null;
    }

    /** pageNo counts from 1 (0 is taken as 1); a limit of 0 or less means everything. */
    private static <T> List<T> page(List<T> all, Admin.GetList req) {
        if (req.getLimit() <= 0) return all;
        int from = Math.max(req.getPageNo() - 1, 0) * req.getLimit();
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + req.getLimit()));
    }

    // ---- presentation: everything is counted from the collected events.

    private static void presentation(Routes routes, Data d) {
        proto(routes, d, "presentation/getCount", call -> {
            Presentation.GetCountReq req = Presentation.GetCountReq.parseFrom(call.body);
            String eid = String.valueOf(req.getEid());
            return counts(d, req.getParam(), r -> r.event.getEid().equals(eid) ? UUID.randomUUID().toString() : null);
        });
        // Active users: distinct senders of any event of the app in each period.
        proto(routes, d, "presentation/getActive", call -> counts(d, Presentation.GetCountReq.parseFrom(call.body).getParam(), r -> r.event.getSenderId()));
        proto(routes, d, "presentation/getBasicMetrics", call -> {
            Presentation.GetBasicMetricsReq req = Presentation.GetBasicMetricsReq.parseFrom(call.body);
            String appid = String.valueOf(req.getAppid());
            if (!d.apps.containsKey(appid)) return Presentation.GetBasicMetricsRsp.newBuilder().setE(error(INVALID, "unknown appid: " + appid)).build();
            long today = bucketStart(System.currentTimeMillis(), 0), yesterday = today - State.DAY_MS;
            Map<String, int[]> byEid = new LinkedHashMap<>();
            for (Received r : d.collected) {
                if (!r.event.getAppid().equals(appid) || r.at < yesterday) continue;
                byEid.computeIfAbsent(r.event.getEid(), k -> new int[2])[r.at >= today ? 0 : 1]++;
            }
            Presentation.GetBasicMetricsRsp.Builder rsp = Presentation.GetBasicMetricsRsp.newBuilder().setE(ok());
            for (Map.Entry<String, int[]> e : byEid.entrySet()) {
                Admin.EventInfo info = d.events.get(e.getKey());
                int[] n = e.getValue();
                rsp.addMetrics(Presentation.MetricItem.newBuilder().setName(info != null ? info.getName() : e.getKey())
                        .setTotalToday(n[0]).setRatio(n[1] == 0 ? 0 : (n[0] - n[1]) / (double) n[1]).setEid(Long.parseLong(e.getKey())));
            }
            return rsp.build();
        });
        proto(routes, d, "presentation/queryRetain", call -> cohort(d, Presentation.GetCohortDataReq.parseFrom(call.body)));
        proto(routes, d, "presentation/getFunnelData", call -> {
            Presentation.GetFunnelReq req = Presentation.GetFunnelReq.parseFrom(call.body);
            Admin.FunnelInfo f = d.funnels.get(req.getFunnelId());
            if (f == null) return Presentation.GetFunnelRsp.newBuilder().setE(error(INVALID, "unknown funnel: " + req.getFunnelId())).build();
            Presentation.GetFunnelRsp.Builder rsp = Presentation.GetFunnelRsp.newBuilder().setE(ok());
            long first = 0;
            for (int i = 0; i < f.getEventIdsCount(); i++) {
                // A step is reached by its own event, or by a funnel event (eid = funnel id) with this offset.
                String stepEid = String.valueOf(f.getEventIds(i)), funnelEid = String.valueOf(f.getId()), offset = String.valueOf(i);
                Set<String> users = new HashSet<>();
                for (Received r : inRange(d, req.getParam())) {
                    String eid = r.event.getEid();
                    if (eid.equals(stepEid) || eid.equals(funnelEid) && offset.equals(r.extra("offset"))) users.add(r.event.getSenderId());
                }
                if (i == 0) first = users.size();
                rsp.addItems(Presentation.FunnelItem.newBuilder().setOffset(i).setCount(users.size()).setFunnelId(f.getId())
                        .setRatio(first == 0 ? 0 : users.size() / (double) first).setEvName(f.getEventName(i)).setAppid(f.getAppid()));
            }
            return rsp.build();
        });
        for (String unused : new String[]{"presentation/getSubAndProductRevenue", "presentation/getProductData", "presentation/getSubDataByGroup"}) {
            proto(routes, d, unused, call -> Presentation.GetProductDataRsp.newBuilder().setE(ok()).build());
        }
    }

    interface Key {
        String of(Received r);
    }

    private static List<Received> inRange(Data d, Presentation.QueryParam p) {
        String appid = String.valueOf(p.getAppid());
        long end = p.getEndTs() > 0 ? p.getEndTs() : Long.MAX_VALUE;
        List<Received> out = new ArrayList<>();
        for (Received r : d.collected) {
            if (r.event.getAppid().equals(appid) && r.at >= p.getStartTs() && r.at <= end) out.add(r);
        }
        return out;
    }

    /** Distinct keys per period (getCount gives each event its own key) (interval 0 day, 1 week, 2 month, 3 hour); ratios are each period's share. */
    private static Presentation.GetCountRsp counts(Data d, Presentation.QueryParam p, Key key) {
        if (!d.apps.containsKey(String.valueOf(p.getAppid()))) {
            return Presentation.GetCountRsp.newBuilder().setE(error(INVALID, "unknown appid: " + p.getAppid())).build();
        }
        Map<Long, Set<String>> buckets = new java.util.TreeMap<>();
        Set<String> all = new HashSet<>();
        for (Received r : inRange(d, p)) {
            String k = key.of(r);
            if (k == null) continue;
            buckets.computeIfAbsent(bucketStart(r.at, p.getInterval()), b -> new HashSet<>()).add(k);
            all.add(k);
        }
        Presentation.GetCountRsp.Builder rsp = Presentation.GetCountRsp.newBuilder().setE(ok()).setTotal(all.size());
        for (Map.Entry<Long, Set<String>> b : buckets.entrySet()) {
            rsp.addItems(Presentation.CountItem.newBuilder().setLabel(label(b.getKey(), p.getInterval())).setCount(b.getValue().size()));
            rsp.addRatios(b.getValue().size() / (double) all.size());
        }
        return rsp.build();
    }

    /** Users who did the start event in a period, and how many of them did the end event 0..n periods later. */
    private static Presentation.GetCohortDataRsp cohort(Data d, Presentation.GetCohortDataReq req) {
        Admin.RetainInfo r = d.retains.get(String.valueOf(req.getRid()));
        if (r == null) return Presentation.GetCohortDataRsp.newBuilder().setE(error(INVALID, "unknown cohort: " + req.getRid())).build();
        int interval = req.getParam().getInterval();
        Map<Long, Set<String>> started = new java.util.TreeMap<>(), returned = new java.util.TreeMap<>();
        for (Received e : inRange(d, req.getParam())) {
            long b = bucketStart(e.at, interval);
            if (e.event.getEid().equals(r.getStartEventId())) started.computeIfAbsent(b, k -> new HashSet<>()).add(e.event.getSenderId());
            if (e.event.getEid().equals(r.getEndEventId())) returned.computeIfAbsent(b, k -> new HashSet<>()).add(e.event.getSenderId());
        }
        List<Long> periods = new ArrayList<>(started.keySet());
        Presentation.CohortTable.Builder table = Presentation.CohortTable.newBuilder().setTitle(r.getName());
        Presentation.ValueTable.Builder first = Presentation.ValueTable.newBuilder().setTitle(r.getStartEvent());
        Presentation.ValueTable.Builder second = Presentation.ValueTable.newBuilder().setTitle(r.getEndEvent());
        Presentation.ValueTable.Builder ratios = Presentation.ValueTable.newBuilder().setTitle("ratio");
        for (Long start : periods) {
            Set<String> cohort = started.get(start);
            Presentation.CohortRow.Builder row = Presentation.CohortRow.newBuilder().setLabel(label(start, interval));
            Presentation.ValueRow.Builder back = Presentation.ValueRow.newBuilder().addValue(label(start, interval));
            Presentation.ValueRow.Builder ratio = Presentation.ValueRow.newBuilder().addValue(label(start, interval));
            for (Long later : returned.keySet()) {
                if (later < start) continue;
                Set<String> kept = new HashSet<>(returned.get(later));
                kept.retainAll(cohort);
                row.addCount(kept.size()).addRatio(kept.size() / (float) cohort.size());
                back.addValue(String.valueOf(kept.size()));
                ratio.addValue(String.format(java.util.Locale.US, "%.2f", kept.size() / (double) cohort.size()));
            }
            table.addRows(row);
            first.addRows(Presentation.ValueRow.newBuilder().addValue(label(start, interval)).addValue(String.valueOf(cohort.size())));
            second.addRows(back);
            ratios.addRows(ratio);
        }
        return Presentation.GetCohortDataRsp.newBuilder().setE(ok()).setCohortDataTable(table).setFirstTable(first)
                .setSecondTable(second).setRatioTable(ratios).build();
    }

    private static long bucketStart(long at, int interval) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (interval != 3) c.set(Calendar.HOUR_OF_DAY, 0);
        if (interval == 1) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        if (interval == 2) c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    private static String label(long bucket, int interval) {
        return new SimpleDateFormat(interval == 3 ? "yyyy-MM-dd HH:00" : interval == 2 ? "yyyy-MM" : "yyyy-MM-dd").format(bucket);
    }

    // ---- plumbing

    interface ProtoHandler {
        MessageLite handle(Call call) throws Exception;
    }

    private static void proto(Routes routes, Data d, String path, ProtoHandler handler) {
        routes.raw(path, PROTOBUF, call -> {
            d.hits.merge(path, 1, Integer::sum);
            MessageLite reply = handler.handle(call);
            System.out.println("[backend] athena " + path);
            return reply.toByteArray();
        });
    }

    static Common.Error ok() {
        return Common.Error.newBuilder().setCode(0).setMsg("OK").build();
    }

    static Common.Error error(int code, String msg) {
        System.out.println("[backend] athena error " + code + ": " + msg);
        return Common.Error.newBuilder().setCode(code).setMsg(msg).build();
    }

    private static Data seed() {
        Data d = new Data();
        JsonObject seed;
        try (Reader in = new InputStreamReader(CollectorApi.class.getResourceAsStream("seed-collector.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed-collector.json missing or invalid", e);
        }
        d.nextId = seed.get("nextId").getAsLong();
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            JsonObject a = e.getAsJsonObject();
            d.apps.put(a.get("id").getAsString(), Admin.AppInfo.newBuilder().setId(a.get("id").getAsString())
                    .setName(a.get("name").getAsString()).setDesc(a.get("desc").getAsString()).setSecret(a.get("secret").getAsString()).build());
        }
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject a = e.getAsJsonObject();
            d.events.put(a.get("eid").getAsString(), Admin.EventInfo.newBuilder().setAppid(a.get("appid").getAsString())
                    .setEid(a.get("eid").getAsString()).setName(a.get("name").getAsString()).build());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            d.passwords.put(u.get("email").getAsString(), u.get("password").getAsString());
            d.uids.put(u.get("email").getAsString(), u.get("uid").getAsString());
        }
        return d;
    }
}
