/*
 * Runs app startup initializers once per process. One lazily created instance reads a metadata
 * bundle and keeps the classes whose value equals the androidx_startup string and that implement
 * Initializer. It then creates each of those classes after its dependencies and caches every
 * result by class. A set of the classes currently being initialized detects dependency cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupInitializer {
    public static final Object LOCK;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile StartupInitializer instance;
    @NonNull
    public final Context context;
    @NonNull
    public final Set<Class<? extends Initializer<?>>> discovered;
    @NonNull
    public final Map<Class<?>, Object> initialized;

    static {
        LOCK = new Object();
    }

    public StartupInitializer(@NonNull Context context) {
        // Keeps the application context, so the singleton does not hold on to whatever context
        // created it.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    @NonNull
    public static StartupInitializer getInstance(@NonNull Context context) {
        if (StartupInitializer.instance == null) {
            Object obj = StartupInitializer.LOCK;
            synchronized (obj) {
                if (StartupInitializer.instance == null) {
                    StartupInitializer.instance = new StartupInitializer(context);
                }
            }
        }
        return StartupInitializer.instance;
    }

    public void discoverAndInitialize(@Nullable Bundle bundle) {
        String startupValue = this.context.getString(R.string.androidx_startup);

        // A null bundle does nothing. A key naming a class that cannot be loaded aborts discovery
        // with StartupException, while loadable classes that are not Initializers are skipped.
        if (bundle != null) {
            try {
                HashSet queue = new HashSet();
                Iterator<String> iterator = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        break;
                    }
                    String key = iterator.next();
                    String value = bundle.getString(key, (String) null);
                    if (startupValue.equals(value)) {
                        Class<Initializer> baseClassP = Initializer.class;
                        Class<?> clazz = Class.forName(key);

                        if (baseClassP.isAssignableFrom(clazz)) {
                            @SuppressWarnings("unchecked")
                            Class<? extends Initializer<?>> typedClazz = (Class<? extends Initializer<?>>) clazz;
                            // Because discovered is a set, a class listed twice is initialized
                            // once. Its iteration order is unspecified, so the order of
                            // dependencies comes from the recursion in doInitialize.
                            this.discovered.add(typedClazz);
                        }
                    }
                }
                Iterator discoveredIterator = this.discovered.iterator();
                while (true) {
                    boolean hasMore = discoveredIterator.hasNext();
                    if (!hasMore) {
                        break;
                    }
                    doInitialize((Class) discoveredIterator.next(), queue);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    @NonNull
    public final <T> T doInitialize(@NonNull Class<? extends Initializer<?>> component, @NonNull Set<Class<?>> initializing) {
        T result;
        boolean traceEnabled = tracing.Tracing.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class already in initializing is still being created further up the recursion.
            // Example: A depends on B and B on A. Initializing A adds A, the recursion adds B, and
            // B finds A in the set and throws IllegalStateException, which the enclosing catch
            // blocks wrap in StartupException.
            if (!initializing.contains(component)) {
                if (!this.initialized.containsKey(component)) {
                    initializing.add(component);
                    try {
                        // Each initializer class needs a no-argument constructor. Any failure
                        // here, in dependencies() or in create() is rethrown as StartupException.
                        Initializer<?> initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> dependency : dependencies) {
                                // Dependencies that are already cached are skipped; the others are
                                // created first, so their results are in initialized before create
                                // runs.
                                if (!this.initialized.containsKey(dependency)) {
                                    doInitialize(dependency, initializing);
                                }
                            }
                        }
                        result = (T) initializer.create(this.context);
                        // The class leaves the in-progress set only after create succeeds, and its
                        // result is cached, so later calls return the same object from the else
                        // branch.
                        initializing.remove(component);
                        this.initialized.put(component, result);
                    } catch (Throwable th) {
                        throw new StartupException(th);
                    }
                } else {
                    result = (T) this.initialized.get(component);
                }
            } else {
                Object[] objArr = {component.getName()};
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", objArr));
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
