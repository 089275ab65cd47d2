/*
 * Collects many single-method callbacks behind one class, and the int kind given at construction
 * picks the branch each method takes. a() and a(Uri, Map) supply k8_2 arrays, and apply converts
 * tl objects or rethrows a Throwable as a lock timeout. d parses JSON through v9.b_2.g or into a
 * u9.g_2 file record, and a(Bundle) builds o2_2 values through per-kind factories. Other methods,
 * such as the installer lookup in e, the result check in a(Object) and the listener forwarding in
 * b, behave the same for every kind. Instances hold no state beyond kind, so a static variant can
 * be reused.
 */
package app.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import com.applovin.impl.a7_2;
import com.applovin.impl.b5_2;
import com.applovin.impl.e9_2;
import com.applovin.impl.fo;
import com.applovin.impl.ge_2;
import com.applovin.impl.ii;
import com.applovin.impl.j9_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.na_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.ph;
import com.applovin.impl.pv;
import com.applovin.impl.r4_2;
import com.applovin.impl.r6_2;
import com.applovin.impl.td_2;
import com.applovin.impl.tl;
import com.applovin.impl.v8_2;
import com.applovin.impl.xa_2;
import com.applovin.impl.xq;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

// One instance per kind; methods shared by several interfaces switch on {@code kind}.
public final class TypedDispatcher implements l2.j_2.e_2, f.b_2, o2_2.a_2, o8_2, r.a_2, r4_2, xa_2.a_2, y6.j_2, i7.o_2.b_2, sa.f_2.a_2, v9.b_2.a_2 {
    /**
     * Shared instances for kinds 0 to 25 and 27 to 29; each differs only in the kind passed to the
     * constructor.
     */
    public static final TypedDispatcher variant0 = new TypedDispatcher(0);
    public static final TypedDispatcher variant1 = new TypedDispatcher(1);
    public static final TypedDispatcher variant2 = new TypedDispatcher(2);
    public static final TypedDispatcher variant3 = new TypedDispatcher(3);
    public static final TypedDispatcher variant4 = new TypedDispatcher(4);
    public static final TypedDispatcher variant5 = new TypedDispatcher(5);
    public static final TypedDispatcher variant6 = new TypedDispatcher(6);
    public static final TypedDispatcher variant7 = new TypedDispatcher(7);
    public static final TypedDispatcher variant8 = new TypedDispatcher(8);
    public static final TypedDispatcher variant9 = new TypedDispatcher(9);
    public static final TypedDispatcher variant10 = new TypedDispatcher(10);
    public static final TypedDispatcher variant11 = new TypedDispatcher(11);
    public static final TypedDispatcher variant12 = new TypedDispatcher(12);
    public static final TypedDispatcher variant13 = new TypedDispatcher(13);
    public static final TypedDispatcher variant14 = new TypedDispatcher(14);
    public static final TypedDispatcher variant15 = new TypedDispatcher(15);
    public static final TypedDispatcher variant16 = new TypedDispatcher(16);
    public static final TypedDispatcher variant17 = new TypedDispatcher(17);
    public static final TypedDispatcher variant18 = new TypedDispatcher(18);
    public static final TypedDispatcher variant19 = new TypedDispatcher(19);
    public static final TypedDispatcher variant20 = new TypedDispatcher(20);
    public static final TypedDispatcher variant21 = new TypedDispatcher(21);
    public static final TypedDispatcher variant22 = new TypedDispatcher(22);
    public static final TypedDispatcher variant23 = new TypedDispatcher(23);
    public static final TypedDispatcher variant24 = new TypedDispatcher(24);
    public static final TypedDispatcher variant25 = new TypedDispatcher(25);
    public static final TypedDispatcher variant27 = new TypedDispatcher(27);
    public static final TypedDispatcher variant28 = new TypedDispatcher(28);
    public static final TypedDispatcher variant29 = new TypedDispatcher(29);
    /**
     * Read by every switch below; a value that a switch does not match takes that switch's default
     * branch.
     */
    public final int kind;

    public TypedDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public k8_2[] a() {
        k8_2[] result;
        // Kinds 12, 10, 9, 8, 7 and 4 each use their own factory; every other kind, for example 0
        // or 20, falls back to v8_2.d().
        switch (this.kind) {
            case 12: {
                result = pv.b();
                break;
            }
            case 10: {
                result = com.applovin.impl.l_2.c();
                break;
            }
            case 9: {
                result = j9_2.e();
                break;
            }
            case 8: {
                result = com.applovin.impl.j0_2.c();
                break;
            }
            case 7: {
                result = ii.c();
                break;
            }
            case 4: {
                result = e9_2.e();
                break;
            }
            default: {
                result = v8_2.d();
                break;
            }
        }
        return result;
    }

    @Override
    public Object apply(final Object input) {
        Object result;
        // Kinds 15 to 19 map a tl through com.applovin.impl.sdk.ad.b_2 and kind 6 through ge_2.u;
        // any other kind treats the input as a Throwable.
        switch (this.kind) {
            case 19: {
                result = com.applovin.impl.sdk.ad.b_2.J((tl)input);
                break;
            }
            case 18: {
                result = com.applovin.impl.sdk.ad.b_2.I((tl)input);
                break;
            }
            case 17: {
                result = com.applovin.impl.sdk.ad.b_2.F((tl)input);
                break;
            }
            case 16: {
                result = com.applovin.impl.sdk.ad.b_2.P((tl)input);
                break;
            }
            case 15: {
                result = com.applovin.impl.sdk.ad.b_2.U((tl)input);
                break;
            }
            case 6: {
                result = ge_2.u((tl)input);
                break;
            }
            default: {
                final Throwable t = (Throwable)input;
                final y6.c_2 storeValue = i7.o_2.g;
                // This branch never returns: the incoming Throwable becomes the cause of a j7.a_2
                // carrying the lock timeout message, so callers must expect an exception for these
                // kinds.
                throw new j7.a_2("Timed out while trying to acquire the lock.", t);
            }
        }
        return result;
    }

    @Override
    public Object d(final JsonReader jsonReader) throws IOException {
        // Kind 28 delegates to v9.b_2.g; all other kinds parse an object with filename and
        // contents fields.
        switch (this.kind) {
            case 28: {
                return v9.b_2.g(jsonReader);
            }
            default: {
                final da.a_2 jsonTransform = v9.b_2.a;
                String filename = null;
                byte[] contents = null;
                jsonReader.beginObject();
                // Field order does not matter and unknown names are skipped; if a name repeats,
                // the later value overwrites the earlier one.
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    if (nextName.equals("filename")) {
                        filename = jsonReader.nextString();
                        Objects.requireNonNull(filename, "Null filename");
                    }
                    else if (nextName.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP; malformed Base64 makes decode throw
                        // IllegalArgumentException rather than return a value.
                        contents = Base64.decode(jsonReader.nextString(), 2);
                        Objects.requireNonNull(contents, "Null contents");
                    }
                    else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Both fields are required, and the name of each missing one is appended in order,
                // so an object with neither yields " filename contents" after the prefix.
                if (filename == null || contents == null) {
                    final StringBuilder sb = new StringBuilder();
                    if (filename == null) {
                        sb.append(" filename");
                    }
                    if (contents == null) {
                        sb.append(" contents");
                    }
                    throw new IllegalStateException(androidx.recyclerview.widget.t.i("Missing required properties:", sb));
                }
                // The third constructor argument is always null here.
                return new u9.g_2(filename, contents, null);
            }
        }
    }

    @Override
    public String e(final Object o) {
        final Context context = (Context)o;
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Returns an empty string when the package manager reports no installer for this app;
        // otherwise the installer's package name is passed through FirebaseCommonRegistrar.a.
        return (installerPackageName == null) ? "" : FirebaseCommonRegistrar.a(installerPackageName);
    }

    @Override
    public void a(final Object o) {
        final f.a_2 result = (f.a_2)o;
        final int zero_VALUE = MainScreenXActivity.ZERO_VALUE;
        a.e_2.g(result, "result");
        // Only a result code of exactly -1 stays silent; any other code, such as 0, produces
        // "Update flow failed! Result code: 0" for androidx.activity.e0.f.
        if (result.a_5 != -1) {
            final StringBuilder e2 = a.a_2.e("Update flow failed! Result code: ");
            e2.append(result.a_5);
            androidx.activity.e0.f(e2.toString());
        }
    }

    @Override
    public o2_2 a(final Bundle bundle) {
        // Kinds 20, 14, 13, 11, 5 and 3 each pick their own Bundle factory; every other kind uses
        // xq.b.
        switch (this.kind) {
            case 20: {
                return td_2.b(bundle);
            }
            case 14: {
                return r6_2.b(bundle);
            }
            case 13: {
                return ph.b(bundle);
            }
            case 11: {
                return na_2.d(bundle);
            }
            case 5: {
                return fo.d_2.b(bundle);
            }
            case 3: {
                return b5_2.b(bundle);
            }
            default: {
                return xq.b(bundle);
            }
        }
    }

    /**
     * Same for every kind: casts to a7_2.a_2 and calls its a(); an argument of any other type
     * throws ClassCastException.
     */
    @Override
    public void accept(final Object o) {
        ((a7_2.a_2)o).a();
    }

    /**
     * Passes all five ints to xa_2.c unchanged and returns its answer, whatever the kind.
     */
    @Override
    public boolean a(final int first, final int second, final int third, final int fourth, final int fifth) {
        return xa_2.c(first, second, third, fourth, fifth);
    }

    /**
     * Ignores the exception for every kind.
     */
    @Override
    public void c(final Exception ex) {
    }

    /**
     * Unlike the ContextDispatcher version, kind is not consulted here: listener.e receives the
     * source and flag every time.
     */
    @Override
    public void b(final l2.j_2.d_2 listener, final l2.j_2 source, final boolean flag) {
        listener.e(source, flag);
    }

    @Override
    public k8_2[] a(final Uri uri, final Map map) {
        k8_2[] array;
        // Every branch makes the identical call pv.a(this, uri, map), so kind reaches pv.a only
        // through the instance passed as its first argument.
        switch (this.kind) {
            case 12: {
                array = pv.a(this, uri, map);
                break;
            }
            case 10: {
                array = pv.a(this, uri, map);
                break;
            }
            case 9: {
                array = pv.a(this, uri, map);
                break;
            }
            case 8: {
                array = pv.a(this, uri, map);
                break;
            }
            case 7: {
                array = pv.a(this, uri, map);
                break;
            }
            case 4: {
                array = pv.a(this, uri, map);
                break;
            }
            default: {
                array = pv.a(this, uri, map);
                break;
            }
        }
        return array;
    }
}
