/*
 * Runs when the task chain built in ConfigFetchTask completes. When task.l() is true, it collects
 * every parameter key from the active and default sets of remoteConfig and publishes a
 * key-to-string map on ConfigStateHolder.configFlow. For each key it uses the active value (tagged
 * 2) if there is one, otherwise the default value (tagged 1), otherwise an empty string (tagged
 * 0). When task.l() is false, it publishes an empty map, replacing any earlier values.
 */
package app.experiment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;

public final class ConfigFetchCallback<TResult> implements d.g.b.c.m.d_2<Boolean> {
    public final ConfigFetchTask fetchTask;

    public ConfigFetchCallback(final ConfigFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public final void a(final d.g.b.c.m.i<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.l()) {
            final long endTime = System.currentTimeMillis();
            final ConfigFetchTask fetch = this.fetchTask;
            final long startTime = fetch.startTime;
            final d.g.d.t.f firebaseConfig = fetch.config;
            final d.g.d.t.q.m_2 remoteConfig = firebaseConfig.g;
            remoteConfig.getClass();
            // The HashSet merges keys from both sets, so a key present in both is read only once,
            // and the iteration order is unspecified.
            final HashSet<String> keys = new HashSet<>();
            keys.addAll(d.g.d.t.q.m_2.b(remoteConfig.c));
            keys.addAll(d.g.d.t.q.m_2.b(remoteConfig.d_4));
            final HashMap data = new HashMap();
            for (final String key : keys) {
                String value;
                // The active set is looked up again for each key. A JSONException while reading it
                // counts as no value and falls through to the default set.
                final d.g.d.t.q.f activeConfig = d.g.d.t.q.m_2.a(remoteConfig.c);
                readActive:
                {
                    if (activeConfig != null) {
                        try {
                            value = activeConfig.b.getString(key);
                            break readActive;
                        }
                        catch (JSONException ignored) {
                        }
                    }
                    value = null;
                }
                if (value != null) {
                    final d.g.d.t.q.f remoteConfigValueA = d.g.d.t.q.m_2.a(remoteConfig.c);
                    if (remoteConfigValueA != null) {
                        // For each key that has an active value, every element of remoteConfig.a
                        // is wrapped in an l_2 task with the key and the active set and passed to
                        // remoteConfig.b.execute. The lock on remoteConfig.a is held while its
                        // iterator runs.
                        synchronized (remoteConfig.a) {
                            final Iterator<d.g.b.c.d.q.b<String, d.g.d.t.q.f>> iterator = remoteConfig.a.iterator();
                            while (iterator.hasNext()) {
                                remoteConfig.b.execute(new d.g.d.t.q.l_2(iterator.next(), key, remoteConfigValueA));
                            }
                        }
                    }
                    data.put(key, new d.g.d.t.q.p_2(value, 2));
                }
                else {
                    String value2;
                    final d.g.d.t.q.f defaultRemoteConfigValue = d.g.d.t.q.m_2.a(remoteConfig.d_4);
                    if (defaultRemoteConfigValue != null) {
                        try {
                            value2 = defaultRemoteConfigValue.b.getString(key);
                        }
                        catch (JSONException ignored2) {
                            value2 = null;
                        }
                    }
                    else {
                        value2 = null;
                    }
                    if (value2 != null) {
                        data.put(key, new d.g.d.t.q.p_2(value2, 1));
                    }
                    else {
                        String.format("No value of type '%s' exists for parameter key '%s'.",
                                "FirebaseRemoteConfigValue", key);
                        data.put(key, new d.g.d.t.q.p_2("", 0));
                    }
                }
            }
            final Map<String, d.g.d.t.l_2> all = data;
            Intrinsics.checkNotNullExpressionValue(all, "remoteConfig.all");
            // mapCapacity sizes the LinkedHashMap for all entries up front, and its order follows
            // the HashMap's iteration order.
            final Map<String, String> strings = new LinkedHashMap<String, String>(MapsKt.mapCapacity(all.size()));
            for (final Map.Entry<String, d.g.d.t.l_2> entry : all.entrySet()) {
                strings.put(entry.getKey(), entry.getValue().a());
            }
            final String message = "getting firebase config " + strings;
            // configFlow is a StateFlow, so collectors see only the latest map, and setting a map
            // equal to the current one does not notify them.
            ConfigStateHolder.configFlow.setValue(strings);
            return;
        }
        ConfigStateHolder.configFlow.setValue(MapsKt.emptyMap());
    }
}
