package de.cylalin.ma.ricoh.ssdk.dfauth.function.common;

import java.util.Collections;
import java.util.List;

public final class Conversions {

    private Conversions() {
    }

    /**
     * {@link Integer} を {@code int} 型に変換する。
     * 
     * @param nullable 変換前の {@link Integer}
     * @param defaultValue 変換前の {@code nullable} が null のときに返す値
     * @return 変換後の {@code int} 値
     */
    public static int getIntValue(Integer nullable, int defaultValue) {
        // Unboxing happens only after the null check, so a null argument never throws here.
        return (nullable == null) ? defaultValue : nullable;
    }

    /**
     * {@link Boolean} を {@code boolean} 型に変換する。
     * 
     * @param nullable 変換前の {@link Boolean}
     * @param defaultValue 変換前の {@code nullable} が null のときに返す値
     * @return 変換後の {@code boolean} 値
     */
    public static boolean getBooleanValue(Boolean nullable, boolean defaultValue) {
        return (nullable == null) ? defaultValue : nullable;
    }

    /**
     * {@link List} から null を除去する。
     * 
     * @param nullable 変換前の {@link List}
     * @return {@link List} または空の {@link List}
     */
    public static <E> List<E> getList(List<E> nullable) {
        // The empty list returned for null is immutable, so callers must not add to it.
        return (nullable == null) ? Collections.<E> emptyList() : nullable;
    }

}
