/*
 * Process-wide registry that maps user names to a copy limit, kept in one eagerly created shared
 * instance. Users are registered once with a limit of 10 and then read back. A read for an unknown
 * name returns -1 instead of failing. Every access locks the map, so callers on different threads
 * see consistent entries.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ユーザとユーザのコピー上限枚数を管理するクラス。
 */
public class LimitValueManager {

    /** 無効なユーザの場合に戻す値 */
    public static final int VALUE_INVALID_USER = -1;

    /** ユーザのコピー上限枚数の初期値 */
    private static final int DEFAULT_LIMIT_VALUE = 10;

    /** ログ */
    private static final Log log = LogFactory.getLog(LimitValueManager.class);

    /** 自身のインスタンス */
    private static final LimitValueManager INSTANCE = new LimitValueManager();

    /** ユーザ名をキーとしたマップ */
    private final Map<String, Value> limitValueMap = new HashMap<String, LimitValueManager.Value>();

    /**
     * コンストラクタ
     */
    private LimitValueManager() {
    }

    /**
     * インスタンスを返します。<br>
     * 
     * @return インスタンス
     */
    public static LimitValueManager getInstance() {
        return INSTANCE;
    }

    /**
     * ユーザを追加します。<br>
     * 上限枚数にはデフォルトの10枚が設定されます。<br>
     * 既に登録済みのユーザの場合は何もしません。
     * 
     * @param userName
     *            ユーザ名
     */
    public void addUser(String userName) {
        // 既に含まれているか
        synchronized (limitValueMap) {
            // Registering a name twice keeps the first entry and its limit unchanged, and only
            // logs the duplicate.
            if (!limitValueMap.containsKey(userName)) {
                limitValueMap.put(userName, new Value());
                log.error(Utils.getTagName() + ": Added user: " + userName);
            } else {
                log.error(Utils.getTagName() + ": User: " + userName + " already in limit value table.");
            }
        }
    }

    /**
     * ユーザの設定枚数を取得します。<br>
     * 
     * @param userName
     *            ユーザ名
     * @return 設定枚数、<br>
     *         ユーザが未登録の場合 VALUE_INVALID_USERを返します。
     */
    public int getValue(String userName) {
        synchronized (limitValueMap) {
            if (!limitValueMap.containsKey(userName)) {
                // Checked first so that an unknown name yields -1 rather than a null dereference
                // on the lookup below.
                return LimitValueManager.VALUE_INVALID_USER;
            } else {
                // No method here changes limitValue after construction, so a registered user reads
                // the default of 10.
                return limitValueMap.get(userName).limitValue;
            }
        }
    }

    /**
     * 各ユーザの属性のクラス
     */
    private class Value {

        /** ユーザのコピー上限枚数 */
        private int limitValue = LimitValueManager.DEFAULT_LIMIT_VALUE;

    }
}
