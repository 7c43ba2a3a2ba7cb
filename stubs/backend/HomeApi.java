// Stand-in for the app's REST backend: home content: videos, likes, comments, feedback, share, designs.
// Videos, designs and feedback options come from seed-home.json; likes, comments, plays and shares
// are kept in memory per server. Every picture the answers name is served as placeholder.png.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HomeApi {

    /** The home data of the most recently started server (tests look here). */
    public static volatile HomeApi last;

    /** A like state per user and video: 0 none, 1 liked, 2 disliked (latest first in praiseOrder). */
    public final Map<String, Map<String, Integer>> praise = new ConcurrentHashMap<>();
    public final List<String[]> praiseOrder = new CopyOnWriteArrayList<>();
    public final Map<String, Integer> shareCounts = new ConcurrentHashMap<>();
    public final List<JsonObject> shares = new CopyOnWriteArrayList<>();
    public final List<JsonObject> plays = new CopyOnWriteArrayList<>();
    public final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    public final List<Comment> comments = new CopyOnWriteArrayList<>();
    final Map<String, List<String>> feedOrder = new ConcurrentHashMap<>();
    final JsonObject seed;
    final Map<String, JsonObject> media = new LinkedHashMap<>();
    private int nextId = 1;

    public static final class Comment {
        public String id, mediaId, parentId, userId, targetUserId, content, createTime;
        public final Set<String> praisedBy = ConcurrentHashMap.newKeySet();
        public boolean deleted;
    }

    private HomeApi() {
        try (Reader in = new InputStreamReader(HomeApi.class.getResourceAsStream("seed-home.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed-home.json missing or invalid", e);
        }
        for (JsonElement e : seed.getAsJsonArray("media")) {
            media.put(e.getAsJsonObject().get("userBizVodMediaId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = o.get("commentId").getAsString();
            c.mediaId = o.get("userBizVodMediaId").getAsString();
            c.userId = o.get("userId").getAsString();
            c.content = o.get("commentContent").getAsString();
            c.createTime = now();
            comments.add(c);
        }
    }

    static void register(Routes routes, State state) {
        HomeApi home = new HomeApi();
        last = home;

        // The pictures the answers name (covers, widgets, the default and about pictures): a placeholder.
        byte[] picture = picture();
        for (String id : home.media.keySet()) {
            for (String kind : new String[]{"files/cover-", "files/widget-"}) routes.raw(kind + id + ".png", "image/png", c -> picture);
        }
        for (String names : new String[]{"designDefaultImages", "aboutImages"}) {
            for (JsonElement e : home.seed.getAsJsonArray(names)) routes.raw(e.getAsString(), "image/png", c -> picture);
        }

        // query: lastId, firstUserBizVodMediaId, userExclusiveDesignId. A first page fixes the
        // order this user pages through; the lastId is the offset of the next item.
        routes.auth("home/v2/recommend/media/page", call -> {
            String lastId = call.param("lastId", "");
            List<String> order = home.feedOrder.get(call.user.id());
            if (lastId.isEmpty() || order == null) {
                order = new ArrayList<>(home.media.keySet());
                String design = call.param("userExclusiveDesignId");
                String first = design == null ? call.param("firstUserBizVodMediaId") : home.designMedia(call.user.id(), design);
                if (first != null && order.remove(first)) order.add(0, first);
                home.feedOrder.put(call.user.id(), order);
            }
            List<JsonObject> all = new ArrayList<>();
            for (String id : order) all.add(home.record(call, id, null));
            return page(all, lastId, home.seed.get("pageSize").getAsInt());
        });

        // query: lastId. This user's designs, each with its stylist, plus the service's default pictures.
        routes.auth("home/v2/exclusive/design/page", call -> {
            List<JsonObject> all = new ArrayList<>();
            JsonArray designs = home.seed.getAsJsonObject("exclusiveDesigns").getAsJsonArray(call.user.id());
            if (designs != null) {
                for (JsonElement e : designs) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject r = home.record(call, d.get("userBizVodMediaId").getAsString(), d.get("userExclusiveDesignId").getAsString());
                    r.add("recommendText", d.get("recommendText"));
                    all.add(r);
                }
            }
            // The service's default pictures, which the app shows to users who are not members.
            JsonArray images = new JsonArray();
            for (JsonElement e : home.seed.getAsJsonArray("designDefaultImages")) {
                JsonObject image = new JsonObject();
                image.addProperty("url", call.baseUrl + e.getAsString());
                images.add(image);
            }
            JsonObject out = page(all, call.param("lastId", ""), home.seed.get("pageSize").getAsInt());
            out.add("defaultImages", images);
            return out;
        });

        // query: count, lastId. The videos this user liked, the latest like first.
        routes.auth("user/vod/media/praise/page", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (int i = home.praiseOrder.size() - 1; i >= 0; i--) {
                String[] p = home.praiseOrder.get(i);
                if (p[0].equals(call.user.id()) && home.status(p[0], p[1]) == 1) all.add(home.record(call, p[1], null));
            }
            return page(all, call.param("lastId", ""), Integer.parseInt(call.param("count", "10")));
        });

        // JSON body PraiseDislikeSubmitBean: mediaPraiseStatus 0 none, 1 like, 2 dislike (+ feedback).
        routes.auth("vod/media/praise", call -> {
            JsonObject body = call.jsonObject();
            String id = home.mediaId(body.has("userBizVodMediaId") ? body.get("userBizVodMediaId").getAsString() : null);
            int status = body.has("mediaPraiseStatus") ? body.get("mediaPraiseStatus").getAsInt() : -1;
            if (status < 0 || status > 2) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "操作类型不正确");
            home.praise.computeIfAbsent(call.user.id(), k -> new ConcurrentHashMap<>()).put(id, status);
            home.praiseOrder.removeIf(p -> p[0].equals(call.user.id()) && p[1].equals(id));
            home.praiseOrder.add(new String[]{call.user.id(), id});
            if (status == 2 && (body.has("mediaFeedbackIdList") || body.has("mediaFeedbackContent"))) {
                body.addProperty("userId", call.user.id());
                home.feedbacks.add(body);
            }
            return Envelope.result("操作成功");
        });

        routes.auth("vod/media/feedback/list", call -> {
            home.mediaId(call.param("userBizVodMediaId"));
            JsonObject fb = home.seed.getAsJsonObject("feedback");
            JsonObject out = Envelope.result("");
            out.add("stylistBubble", fb.get("stylistBubble"));
            out.add("record", fb.get("options").deepCopy());
            return out;
        });

        // JSON body PlayerPointSubmitBean.
        routes.auth("stat/vod/media/play", call -> {
            JsonObject body = call.jsonObject();
            home.mediaId(body.has("userBizVodMediaId") ? body.get("userBizVodMediaId").getAsString() : null);
            body.addProperty("userId", call.user.id());
            home.plays.add(body);
            JsonObject out = new JsonObject();
            out.addProperty("userBizVodMediaPlayRecordId", "pr" + home.next());
            return out;
        });

        // JSON body ShareSubmitBean: shareOptType 1 share, 0 cancel.
        routes.auth("stat/vod/media/share", call -> {
            JsonObject body = call.jsonObject();
            String id = home.mediaId(body.has("userBizVodMediaId") ? body.get("userBizVodMediaId").getAsString() : null);
            int opt = body.has("shareOptType") ? body.get("shareOptType").getAsInt() : 1;
            home.shareCounts.merge(id, opt == 1 ? 1 : -1, Integer::sum);
            body.addProperty("userId", call.user.id());
            home.shares.add(body);
            JsonObject out = new JsonObject();
            out.addProperty("userBizVodMediaShareRecordId", "sr" + home.next());
            return out;
        });

        // query: count, lastId, userBizVodMediaId. Top-level comments, newest first.
        routes.auth("vod/media/comment/page", call -> {
            String id = home.mediaId(call.param("userBizVodMediaId"));
            List<JsonObject> all = new ArrayList<>();
            for (int i = home.comments.size() - 1; i >= 0; i--) {
                Comment c = home.comments.get(i);
                if (!c.deleted && c.parentId == null && c.mediaId.equals(id)) all.add(home.comment(state, call, c));
            }
            return page(all, call.param("lastId", ""), Integer.parseInt(call.param("count", "20")));
        });

        // query: commentId, count, lastId. Replies, oldest first.
        routes.auth("vod/media/comment/reply/page", call -> {
            Comment parent = home.comment(call.param("commentId"));
            List<JsonObject> all = new ArrayList<>();
            for (Comment c : home.comments) {
                if (!c.deleted && parent.id.equals(c.parentId)) all.add(home.comment(state, call, c));
            }
            return page(all, call.param("lastId", ""), Integer.parseInt(call.param("count", "5")));
        });

        // query: userBizVodMediaId, commentContent, targetCommentId (empty = new comment), targetUserId.
        routes.auth("vod/media/comment/reply", call -> {
            String id = home.mediaId(call.param("userBizVodMediaId"));
            String content = call.required("commentContent", "评论内容不能为空");
            Comment c = new Comment();
            String target = call.param("targetCommentId", "");
            if (!target.isEmpty()) {
                Comment parent = home.comment(target);
                c.parentId = parent.parentId == null ? parent.id : parent.parentId;
            }
            do c.id = "c" + home.next(); while (home.comments.stream().anyMatch(o -> o.id.equals(c.id)));   // never a seeded id
            c.mediaId = id;
            c.userId = call.user.id();
            c.targetUserId = call.param("targetUserId", null);
            c.content = content;
            c.createTime = now();
            home.comments.add(c);
            JsonObject out = new JsonObject();
            out.add("commentInfo", home.comment(state, call, c));
            return out;
        });

        // query: userBizVodMediaId, commentId, commentPraiseStatus (1 liked, 0 not).
        routes.auth("vod/media/comment/praise", call -> {
            Comment c = home.comment(call.param("commentId"));
            if ("1".equals(call.param("commentPraiseStatus"))) c.praisedBy.add(call.user.id());
            else c.praisedBy.remove(call.user.id());
            return Envelope.result("操作成功");
        });

        // query: commentId. Only the author deletes; a comment's replies go with it.
        routes.auth("vod/media/comment/delete", call -> {
            Comment c = home.comment(call.param("commentId"));
            if (!c.userId.equals(call.user.id())) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "只能删除自己的评论");
            c.deleted = true;
            for (Comment r : home.comments) if (c.id.equals(r.parentId)) r.deleted = true;
            return Envelope.result("删除成功");
        });

        routes.open("westyle/about/info", call -> {
            JsonArray images = new JsonArray();
            for (JsonElement e : home.seed.getAsJsonArray("aboutImages")) {
                JsonObject image = new JsonObject();
                image.addProperty("url", call.baseUrl + e.getAsString());
                images.add(image);
            }
            JsonObject out = new JsonObject();
            out.add("aboutInfoImages", images);
            return out;
        });
    }

    /** One page of a list: lastId is the offset of the item after the last page. */
    static JsonObject page(List<JsonObject> all, String lastId, int count) {
        int from = lastId.matches("\\d+") ? Math.min(Integer.parseInt(lastId), all.size()) : 0;
        int to = Math.min(from + Math.max(count, 1), all.size());
        JsonArray record = new JsonArray();
        for (JsonObject o : all.subList(from, to)) record.add(o);
        JsonObject out = Envelope.result("");
        out.add("record", record);
        out.addProperty("lastId", String.valueOf(to));
        out.addProperty("hasMore", to < all.size());
        out.addProperty("totalCount", all.size());
        out.addProperty("pageSize", count);
        out.addProperty("pageNo", from / Math.max(count, 1) + 1);
        return out;
    }

    String mediaId(String id) {
        if (id == null || !media.containsKey(id)) throw new ApiError(ApiError.PARAMETER_IS_ERROR, "视频不存在");
        return id;
    }

    Comment comment(String id) {
        for (Comment c : comments) if (c.id.equals(id) && !c.deleted) return c;
        throw new ApiError(ApiError.PARAMETER_IS_ERROR, "评论不存在");
    }

    String designMedia(String userId, String designId) {
        JsonArray designs = seed.getAsJsonObject("exclusiveDesigns").getAsJsonArray(userId);
        if (designs != null) {
            for (JsonElement e : designs) {
                if (e.getAsJsonObject().get("userExclusiveDesignId").getAsString().equals(designId)) {
                    return e.getAsJsonObject().get("userBizVodMediaId").getAsString();
                }
            }
        }
        return null;
    }

    public int status(String userId, String mediaId) {
        Map<String, Integer> mine = praise.get(userId);
        return mine == null ? 0 : mine.getOrDefault(mediaId, 0);
    }

    private int count(String mediaId, int status) {
        int n = 0;
        for (Map<String, Integer> m : praise.values()) if (m.getOrDefault(mediaId, 0) == status) n++;
        return n;
    }

    /** A VodMediaBean as the app reads it, with counts and this user's like state. */
    JsonObject record(Call call, String id, String designId) {
        JsonObject m = media.get(id);
        JsonObject r = new JsonObject();
        r.addProperty("userBizVodMediaId", id);
        r.addProperty("userExclusiveDesignId", designId == null ? "" : designId);   // empty for a video not of a design
        r.add("userBizVodMediaTitle", m.get("title"));
        r.add("mediaDescription", m.get("description"));
        r.addProperty("publishTime", "2026-12-01");
        r.addProperty("coverUrl", call.baseUrl + "files/cover-" + id + ".png");
        r.addProperty("bizMediaType", 1);
        int comments = 0;
        for (Comment c : this.comments) if (!c.deleted && c.mediaId.equals(id)) comments++;
        int[] counts = {count(id, 1), count(id, 2), comments, Math.max(shareCounts.getOrDefault(id, 0), 0)};
        String[] names = {"praiseCount", "dislikeCount", "commentCount", "shareCount"};
        for (int i = 0; i < names.length; i++) {
            r.addProperty(names[i], counts[i]);
            r.addProperty(names[i] + "Text", String.valueOf(counts[i]));
        }
        r.addProperty("praiseActionStatus", status(call.user.id(), id));
        JsonObject item = new JsonObject();
        item.addProperty("mediaId", id);
        item.addProperty("fileId", "file-" + id);
        item.addProperty("mediaTime", "30");
        item.addProperty("mediaUrl", call.baseUrl + "files/" + id + ".mp4");
        item.addProperty("width", 720);
        item.addProperty("height", 1280);
        JsonArray items = new JsonArray();
        items.add(item);
        r.add("mediaItems", items);
        JsonObject widget = new JsonObject();
        widget.addProperty("widgetId", "w-" + id);
        widget.addProperty("positionType", 1);
        widget.add("widgetType", m.get("widgetType"));
        widget.add("widgetTitle", m.get("widgetTitle"));
        widget.add("widgetBizId", m.get("widgetBizId"));
        widget.addProperty("coverUrl", call.baseUrl + "files/widget-" + id + ".png");
        JsonArray widgets = new JsonArray();
        widgets.add(widget);
        r.add("widgets", widgets);
        JsonObject share = new JsonObject();
        share.add("shareTitle", m.get("title"));
        share.add("shareDesc", m.get("description"));
        share.addProperty("sharePicUrl", call.baseUrl + "files/cover-" + id + ".png");
        share.addProperty("path", "pages/video/index?userBizVodMediaId=" + id);
        share.addProperty("webpageUrl", call.baseUrl + "share/video/" + id);
        share.add("userName", seed.getAsJsonObject("miniProgram").get("userName"));
        share.add("miniProgramTypeValue", seed.getAsJsonObject("miniProgram").get("type"));
        share.addProperty("userBizVodMediaId", id);
        if (designId != null) share.addProperty("userExclusiveDesignId", designId);
        r.add("shareData", share);
        r.add("user", seed.get("designStylist"));   // the stylist who made the video
        return r;
    }

    /** A CommentBean as the app reads it. */
    JsonObject comment(State state, Call call, Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("commentId", c.id);
        o.add("userInfo", user(state, c.userId));
        if (c.targetUserId != null && !c.targetUserId.isEmpty()) o.add("targetUserInfo", user(state, c.targetUserId));
        if (c.parentId != null) o.addProperty("parentCommentId", c.parentId);
        o.addProperty("commentContent", c.content);
        o.addProperty("commentPraiseCount", c.praisedBy.size());
        o.addProperty("commentPraiseStatus", c.praisedBy.contains(call.user.id()) ? 1 : 0);
        int replies = 0;
        for (Comment r : comments) if (!r.deleted && c.id.equals(r.parentId)) replies++;
        o.addProperty("commentReplyCount", replies);
        o.addProperty("createTime", c.createTime);
        o.add("replyList", new JsonArray());
        return o;
    }

    private static JsonObject user(State state, String userId) {
        State.User u = state.usersById.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        if (u != null) {
            for (String k : new String[]{"nickName", "headPic"}) if (u.info.has(k)) o.add(k, u.info.get(k));
        }
        return o;
    }

    private synchronized int next() {
        return nextId++;
    }

    /** Serves the placeholder for every picture a seed names on this server ("{base}files/…"). */
    static void pictures(Routes routes, JsonObject seed) {
        byte[] picture = picture();
        Matcher m = Pattern.compile("\\{base\\}(files/[^\"]+)").matcher(seed.toString());
        while (m.find()) routes.raw(m.group(1), "image/png", c -> picture);
    }

    /** The placeholder picture (one solid shape) served for every picture the answers name. */
    private static byte[] picture() {
        try (InputStream in = HomeApi.class.getResourceAsStream("placeholder.png")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new IllegalStateException("backend/placeholder.png missing", e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
