/*
 * Turns any object into a JSON string with Gson, creating a fresh Gson on each call so no state is
 * shared between calls, and reports Gson syntax errors as EncodedException.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * デフォルトのJSON文字列への変換を行うクラス
 *
 */
class DefaultEncoder implements Encoder {

    /**
     * コンストラクタ
     */
    DefaultEncoder() {
    }

    /**
     * オブジェクトをJSON文字列へ変換する
     *
     * @param obj 変換するオブジェクト
     * @return JSON文字列
     */
    @Override
    public String encode(final Object obj) throws EncodedException {

        try {
            return new Gson().toJson(obj);
        } catch (final JsonSyntaxException e) {
            // Only the message is kept, and other runtime exceptions from Gson propagate
            // unchanged.
            throw new EncodedException(e.getMessage());
        }
    }
}
