/*
 * Groups several unrelated callbacks in one class, and the int kind set at construction chooses
 * which branch each call takes. apply converts tl objects through com.applovin.impl.sdk.ad.b_2 or,
 * by default, queries a SQLiteDatabase. d picks one of three v9.b_2 JSON readers, e names the
 * device form factor from a Context, and b forwards a listener notification. No state beyond kind
 * is kept, so each static instance acts the same on every call.
 */
package app.view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.JsonReader;

import com.applovin.impl.tl;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// One instance per kind; methods shared by several interfaces switch on {@code kind}.
public final class ContextDispatcher implements l2.j_2.e_2, r.a_2, i7.o_2.b_2, sa.f_2.a_2, l9.f_2, v9.b_2.a_2 {
    /**
     * Prebuilt instances for the kinds in their names; any other kind needs its own constructor
     * call.
     */
    public static final ContextDispatcher variant0 = new ContextDispatcher(0);
    public static final ContextDispatcher variant1 = new ContextDispatcher(1);
    public static final ContextDispatcher variant2 = new ContextDispatcher(2);
    public static final ContextDispatcher variant4 = new ContextDispatcher(4);
    public static final ContextDispatcher variant5 = new ContextDispatcher(5);
    public static final ContextDispatcher variant6 = new ContextDispatcher(6);
    public static final ContextDispatcher variant7 = new ContextDispatcher(7);
    public static final ContextDispatcher variant8 = new ContextDispatcher(8);
    public static final ContextDispatcher variant9 = new ContextDispatcher(9);
    public static final ContextDispatcher variant10 = new ContextDispatcher(10);
    public static final ContextDispatcher variant11 = new ContextDispatcher(11);
    public final int kind;

    public ContextDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object input) {
        Object list;
        // Kinds 4 and 5 expect a tl, kind 3 a List, and every other kind a SQLiteDatabase.
        switch (this.kind) {
            case 5: {
                list = com.applovin.impl.sdk.ad.b_2.N((tl)input);
                break;
            }
            case 4: {
                list = com.applovin.impl.sdk.ad.b_2.W((tl)input);
                break;
            }
            case 3: {
                final List items = (List)input;
                final int staticValue = b3.r_2.u;
                list = null;
                if (items != null) {
                    list = new ArrayList<>(td.k_2.D(items, 10));

                    for (Object item : items) {
                        Objects.requireNonNull((b3.r_2.b_2)item);
                        throw null;
                    }
                }
                break;
            }
            default: {
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)input;
                final y6.c_2 storeValue = i7.o_2.g;
                // The join keeps only contexts that at least one event row references, and
                // distinct lists each such context once however many events share it; the empty
                // array means the query takes no bind arguments.
                list = (List)i7.o_2.m(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), l2.m_2.h);
                break;
            }
        }
        return list;
    }

    @Override
    public List a(final ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object d(final JsonReader jsonReader) throws IOException {
        // Kind 10 reads with v9.b_2.e, kind 9 with v9.b_2.b, and any other kind with v9.b_2.a;
        // IOExceptions from the reader propagate to the caller.
        switch (this.kind) {
            case 10: {
                return v9.b_2.e(jsonReader);
            }
            case 9: {
                return v9.b_2.b(jsonReader);
            }
            default: {
                return v9.b_2.a(jsonReader);
            }
        }
    }

    @Override
    public String e(final Object o) {
        final Context context = (Context)o;
        String s;
        // Features are checked in order and the first match wins, so a device reporting both the
        // television and watch features is named tv.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            s = "tv";
        }
        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            s = "watch";
        }
        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            s = "auto";
        }
        else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            s = "embedded";
        }
        else {
            s = "";
        }
        return s;
    }

    @Override
    public void b(final l2.j_2.d_2 listener, final l2.j_2 source, final boolean flag) {
        // Kind 1 passes the flag to listener.b; other kinds call listener.f with the source alone
        // and drop the flag.
        switch (this.kind) {
            case 1: {
                listener.b(source, flag);
                break;
            }
            default: {
                final int staticValue = l2.o_2.a;
                listener.f(source);
                break;
            }
        }
    }
}
