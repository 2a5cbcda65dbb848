/*
 * Static helpers with no shared state that build text, with StringBuilder or '+' concatenation,
 * and prepare or read Fragment argument Bundles behind Kotlin null checks. There are also small
 * int and float formulas, a parcel reader and a list lookup. Methods that take a StringBuilder add
 * to the caller's buffer, so text appended earlier stays in it. The newBuilder methods return
 * fresh builders for the caller to keep extending, while the build and concat methods return
 * finished strings.
 */
package app.fragmentargs;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import e.a.a.a.c0;
import e.a.a.a.v0.e.q_2;
import e.a.a.a.v0.e.z.b;
import e.a.a.a.v0.m.f1;
import e.a.a.a.v0.m.n1.h_2;
import e.a.a.a.v0.m.n1.k_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.google.android.gms.dynamic.IObjectWrapper;

import j.f.b.e.i.a.sr;
import j.f.b.e.i.j.l0;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringHelpers {

    /**
     * The caller's builder keeps the added text, and the result holds the whole buffer, not just
     * the new part: sb holding "ab", orig "c" and repl 'd' returns "abcd".
     */
    public static String appendStringAndChar(StringBuilder sb, String orig, char repl) {
        sb.append(orig);
        sb.append(repl);
        String extendedString1 = sb.toString();
        return extendedString1;
    }

    public static String appendTwoStrings(StringBuilder sb, String orig, String repl) {
        sb.append(orig);
        sb.append(repl);
        String extendedString2 = sb.toString();
        return extendedString2;
    }

    /**
     * Appends in argument order, so the result ends with orig, then repl, then remove.
     */
    public static String appendThreeStrings(StringBuilder sb, String orig, String repl, String remove) {
        sb.append(orig);
        sb.append(repl);
        sb.append(remove);
        String extendedString3 = sb.toString();
        return extendedString3;
    }

    /**
     * The text added is the Kotlin property's name from getName, not its value.
     */
    public static String appendValueAndSuffix(KProperty length, StringBuilder sb, String suffix) {
        sb.append(length.getName());
        sb.append(suffix);
        String abbreviationEndingTag = sb.toString();
        return abbreviationEndingTag;
    }

    /**
     * Appends the KClass of the argument's runtime class, so a subclass instance shows the
     * subclass.
     */
    public static String appendTypeName(h_2 type, StringBuilder sb) {
        sb.append(Reflection.getOrCreateKotlinClass(type.getClass()));
        String noFullTypeInfo = sb.toString();
        return noFullTypeInfo;
    }

    public static String appendTypeNameOfK(k_2 type, StringBuilder sb) {
        sb.append(Reflection.getOrCreateKotlinClass(type.getClass()));
        String noFullTypeInfo = sb.toString();
        return noFullTypeInfo;
    }

    // Length of the string form ("null" for null) plus the given amount
    public static int lengthPlusInt(String text, int offset) {
        // The int sum can wrap on overflow; for example "abc" with offset 5 gives 3 + 5 = 8.
        int num = String.valueOf(text).length();
        int totalPositions = num + offset;
        return totalPositions;
    }

    public static StringBuilder newBuilderWithChar(char tag) {
        StringBuilder sbTag = new StringBuilder().append(tag);
        return sbTag;
    }

    public static StringBuilder newBuilderWithString(String age) {
        StringBuilder sbAge = new StringBuilder().append(age);
        return sbAge;
    }

    public static StringBuilder newBuilderWithIntBetween(String part1, int stableKey, String part2) {
        // A null String part is appended as "null"; for example ("item", 3, "]") builds "item3]".
        StringBuilder l = new StringBuilder().append(part1).append(stableKey).append(part2);
        return l;
    }

    public static StringBuilder newBuilderWithTwoInts(String part1, int stableKey1, String part2, int trailingInt, String part3) {
        StringBuilder sbL = new StringBuilder().append(part1).append(stableKey1).append(part2).append(trailingInt).append(part3);
        return sbL;
    }

    public static StringBuilder newBuilderConcatTwo(String interSign, String fullName) {
        StringBuilder sbEmpty = new StringBuilder().append(interSign).append(fullName);
        return sbEmpty;
    }

    public static StringBuilder newBuilderConcatThree(String isa, String fullName, String opt) {
        StringBuilder sbTag2 = new StringBuilder().append(isa).append(fullName).append(opt);
        return sbTag2;
    }

    public static StringBuilder newBuilderWithTypeH(String part1, h_2 typeH, String part2) {
        // append(Object) goes through String.valueOf, so a null typeH adds "null".
        StringBuilder l = new StringBuilder().append(part1).append(typeH).append(part2);
        return l;
    }

    public static StringBuilder newBuilderWithTypeK(String part1, k_2 typeK, String part2) {
        StringBuilder l = new StringBuilder().append(part1).append(typeK).append(part2);
        return l;
    }

    public static Map unmodifiableCopy(HashMap type) {
        // Copying into a new HashMap first means later changes to the argument do not show in the
        // returned view, which throws UnsupportedOperationException on put or remove.
        Map components = Collections.unmodifiableMap(new HashMap(type));
        return components;
    }

    public static q_2 mergeDescriptors(q_2 attributes, q_2 headers) {
        q_2.c _builder = q_2.w(attributes);
        _builder.k(headers);
        return _builder.m();
    }

    /**
     * Int arithmetic wraps on overflow; "a".hashCode() is 97, so addend 3 and factor 2 give (97 +
     * 3) * 2 = 200.
     */
    public static int hashStringMix(String second, int addend, int factor) { return (second.hashCode() + addend) * factor; }

    public static void putFourEntries(int value0, HashMap m, String k1, int v1, String k2, int v2, String k3, int v3, String k4) {
        // Keys and values are offset by one: k1 gets value0, k2 gets v1, k3 gets v2 and k4 gets
        // v3. If two keys are equal, the later put overwrites the earlier one.
        m.put(k1, value0); m.put(k2, v1); m.put(k3, v2); m.put(k4, v3);
    }

    // Some logger methods
    public static void logThreadName(StringBuilder sb, String tag) { sb.append(Thread.currentThread().getName()); android.util.Log.i(tag, sb.toString()); }

    /**
     * Returns nothing, so the text is read back from the builder; "k", '=' and "v" append "k=v".
     */
    public static void appendStringCharString(StringBuilder sb, String name, char sep, String value) {
        sb.append(name);
        sb.append(sep);
        sb.append(value);
    }

    public static void appendFourStrings(StringBuilder sb, String a1, String a2, String a3, String a4) {
        sb.append(a1).append(a2).append(a3).append(a4);
    }

    // Builds the unmodifiable copy and discards it
    public static void copyUnmodifiableDiscard(HashMap type) {
        Collections.unmodifiableMap(new HashMap(type));
    }

    public static boolean matchesClassName(String value, String valueName, Class type, String expectedName) {
        // This check throws before the comparison if value is null, with valueName named in the
        // message.
        Intrinsics.checkNotNullParameter(value, valueName);
        // areEqual tolerates null on either side, so a null expectedName matches only a null
        // simple name.
        return Intrinsics.areEqual(expectedName, Reflection.getOrCreateKotlinClass(type).getSimpleName());
    }

    public static boolean isFieldTypeValid(c0.a typeName) {
        return f1.g(typeName.l().h().getType());
    }

    public static boolean getBooleanChecked(b.b_2 item, int pos, String format) {
        Boolean value = item.d(pos);
        // d returns a boxed Boolean; this check throws with format naming the expression if it is
        // null, so the unboxing below never sees null.
        Intrinsics.checkNotNullExpressionValue(value, format);

        boolean z = value;
        return z;
    }

    public static float scaleOffset(float value, float offset, float baseline, float min) {
        // Shifts by offset, scales by baseline, then adds min: value 5, offset 1, baseline 2 and
        // min 10 give 10 + 4 * 2 = 18.
        float num2 = min + (value - offset) * baseline;
        return num2;
    }

    public static Bundle createArguments(Fragment fragment) {
        Bundle bundle1 = new Bundle();
        // The returned Bundle is the one attached, so values put into it afterwards become the
        // fragment's arguments, replacing any set before.
        fragment.setArguments(bundle1);
        return bundle1;
    }

    public static int scaleDivideOffset(int value, int multiplier, int divisor, int offset) {
        // Integer division truncates before the offset is added: 7 * 3 / 2 + 1 is 21 / 2 + 1 = 11.
        // A zero divisor throws ArithmeticException, and the product can overflow.
        int result = value * multiplier / divisor + offset;
        return result;
    }

    public static Bundle getArgumentsChecked(Fragment fragment, String fragmentName, KProperty reference, String referenceName) {
        // Both null checks run before the arguments are read. getArguments returns null when none
        // were set, so callers must handle null.
        Intrinsics.checkNotNullParameter(fragment, fragmentName);
        Intrinsics.checkNotNullParameter(reference, referenceName);
        return fragment.getArguments();
    }

    public static RemoteException createRemoteException(String headerName, Throwable throwable) {
        j.f.b.e.c.a.w2(headerName, throwable);
        // The exception is returned rather than thrown, leaving the throw to the caller.
        RemoteException remoteException = new RemoteException();
        return remoteException;
    }

    public static Bundle getArgumentsCheckedWithValue(Fragment fragment, String fragmentName, KProperty reference, String referenceName, Object value, String valueName) {
        Intrinsics.checkNotNullParameter(fragment, fragmentName);
        Intrinsics.checkNotNullParameter(reference, referenceName);
        // Unlike getArgumentsChecked, value is also checked, and the order decides which failing
        // parameter is reported first.
        Intrinsics.checkNotNullParameter(value, valueName);
        return fragment.getArguments();
    }

    // Reads a strong binder as an interface, then recycles the parcel
    public static IObjectWrapper readBinderAndRecycle(Parcel parcel) {
        // asInterface returns null for a null binder. The parcel is recycled after the read and
        // must not be touched by the caller afterwards.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static Bundle bundleWithString(String key, String value) {
        Bundle key1 = new Bundle();
        // putString stores a null value as a mapping to null rather than skipping the key.
        key1.putString(key, value);
        return key1;
    }

    public static Object getListItemChecked(l0 type, int size, List list, int index) {
        // K3 is called before the lookup. list.get then throws IndexOutOfBoundsException when
        // index is outside the list.
        j.f.b.e.c.a.K3(type.name(), size, list);
        Object item = list.get(index);
        return item;
    }

    public static String buildStringWithInt(int capacity, String prefix, int value) {
        // capacity only presizes the buffer, which grows past it if needed, and a negative
        // capacity throws; (16, "id=", 42) gives "id=42".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix).append(value);
        String str = sb.toString();
        return str;
    }

    public static String buildStringWithTwoInts(int capacity, String prefix, int first, String middle, int second) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix).append(first).append(middle).append(second);
        return sb.toString();
    }

    public static String buildStringTwo(int capacity, String header, String builder) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(header).append(builder);
        return sb.toString();
    }

    public static String buildStringThree(int capacity, String header, String builder, String version) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(header).append(builder).append(version);
        String str = sb.toString();
        return str;
    }

    public static String appendViewValue(RecyclerView view, StringBuilder sb) {
        // Appends whatever view.z() returns to the caller's buffer and returns the whole buffer.
        sb.append(view.z());
        String str = sb.toString();
        return str;
    }

    /**
     * The offset is added after sr.u returns, so it never reaches that call.
     */
    public static int combineInteger(Integer value, int index, int offset) { return sr.u(index, value) + offset; }

    public static String appendClassSimpleNames(Class first, StringBuilder sb, String s, String s2) {
        // The simple name appears twice: String.class with " to " and "!" gives "String to
        // String!".
        sb.append(first.getSimpleName()).append(s).append(first.getSimpleName()).append(s2);
        return sb.toString();
    }

    // very simple static string append logic
    public static String concatStringInt(String base, int val) { return base + val; }
    /**
     * Concatenation turns nulls into "null" and ints into decimal text: ("v", 2, "x") gives "v2x".
     */
    public static String concatStringIntString(String prefix, int value, String suffix) { return prefix + value + suffix; }
    /**
     * The ints are joined as text, not summed: ("a", 1, "-", 2) gives "a1-2".
     */
    public static String concatStringIntStringInt(String prefix, int first, String middle, int second) { return prefix + first + middle + second; }
    public static String concatStringTwoInts(String prefix, int first, String middle, int second, String suffix) { return prefix + first + middle + second + suffix; }
    public static String concatStringLong(String prefix, long value) { return prefix + value; }
    /**
     * The Uri is rendered through its toString.
     */
    public static String concatStringUri(String prefix, android.net.Uri uri) { return prefix + uri; }
    /**
     * The fragment is rendered through its toString.
     */
    public static String concatStringFragment(String prefix, Fragment fragment, String suffix) { return prefix + fragment + suffix; }
    public static String concatStringObject(String prefix, Object value) { return prefix + value; }
    public static String concatTwoStrings(String first, String second) { return first + second; }

    /**
     * Same shape as combineInteger, but the Long goes to sr.k.
     */
    public static int combineLong(Long value, int index, int offset) { return sr.k(index, value) + offset; }

    public static String concatThreeStrings(String first, String second, String third) { return first + second + third; }
    public static String concatStringType(String prefix, Type type) { return prefix + type; }

    // StringBuilder append helpers returning the built string
    public static String appendIntAndChar(StringBuilder sb, int i, char c) { sb.append(i).append(c); return sb.toString(); }
    /**
     * The int is written in decimal before s: sb holding "x" with 5 and "y" returns "x5y".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) { sb.append(i).append(s); return sb.toString(); }
}
