/*
 * Creates one encoder and one decoder when the class loads and hands the same instances to every
 * caller.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json;

/**
 * JSON変換クラスの取得を行うクラス
 *
 */
public final class JsonUtils {

    private static final Encoder ENCODER = new DefaultEncoder();
    private static final Decoder DECODER = new DefaultDecoder();

    private JsonUtils() {
    }

    public static Encoder getEncoder() {
        return ENCODER;
    }

    public static Decoder getDecoder() {
        return DECODER;
    }
}
