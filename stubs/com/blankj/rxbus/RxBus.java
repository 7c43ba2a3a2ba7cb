// Stand-in for the RxBus library (com.blankj:rxbus 1.x), which no registry serves.
// Events are delivered synchronously on the posting thread to every subscriber whose tag
// matches and whose Callback type argument accepts the event.
package com.blankj.rxbus;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No sticky events are kept in this stub, so only subscribers present at post time receive an
 * event; the RxBus library also offers postSticky and subscribeSticky, which replay the last
 * sticky event to later subscribers.
 */
public final class RxBus {

    private static final String TAG = "RxBus";
    private static final RxBus DEFAULT = new RxBus();

    private final Map<Object, List<Subscription>> subscriptions = new LinkedHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        post(event, "");
    }

    public void post(Object event, String tag) {
        if (event == null || tag == null) {
            Log.e(TAG, "event and tag must not be null");
            return;
        }
        List<Subscription> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (List<Subscription> list : subscriptions.values()) {
                targets.addAll(list);
            }
        }
        for (Subscription s : targets) {
            if (s.tag.equals(tag) && s.type.isInstance(event) && s.isActive()) {
                deliver(s, event);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Subscription s, Object event) {
        try {
            ((Callback<Object>) s.callback).onEvent(event);
        } catch (RuntimeException e) {
            Log.e(TAG, "callback failed for " + event.getClass().getName(), e);
        }
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        if (subscriber == null || tag == null || callback == null) {
            Log.e(TAG, "subscriber, tag and callback must not be null");
            return;
        }
        Subscription s = new Subscription(subscriber, tag, typeOf(callback), callback);
        synchronized (subscriptions) {
            List<Subscription> list = subscriptions.get(subscriber);
            if (list == null) {
                list = new ArrayList<>();
                subscriptions.put(subscriber, list);
            }
            list.add(s);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            List<Subscription> list = subscriptions.remove(subscriber);
            if (list != null) {
                for (Subscription s : list) {
                    s.subscriber = null;
                }
            }
        }
    }

    /** The event class is the type argument of the (usually anonymous) Callback subclass. */
    private static Class<?> typeOf(Callback<?> callback) {
        Class<?> c = callback.getClass();
        while (c != null && c.getSuperclass() != Callback.class) {
            c = c.getSuperclass();
        }
        if (c == null) {
            return Object.class;
        }
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    private static final class Subscription {
        Object subscriber;
        final String tag;
        final Class<?> type;
        final Callback<?> callback;

        Subscription(Object subscriber, String tag, Class<?> type, Callback<?> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.type = type;
            this.callback = callback;
        }

        boolean isActive() {
            return subscriber != null;
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
