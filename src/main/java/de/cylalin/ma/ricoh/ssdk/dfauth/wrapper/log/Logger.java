package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log;

/**
 * ログ用のクラス
 *
 */
public final class Logger {

    /**
     * ログ記録用のプロパティタグ
     */
    public static final String TAG = "wrapper";

    /**
     * ログのインターフェース
     */
    public interface LogRecorder {

        /**
         * ログを記録する
         * @param priority 優先度
         * @param tag      タグ
         * @param message  ログ情報
         */
        void logging(final String priority, final String tag, final String message);
    }

    /**
     * コンソール出力用LogRecorderオブジェクト
     */
    private static final LogRecorder CONSOLE_RECORDER = new LogRecorder() {

        // The fallback recorder does nothing, so messages are dropped until setRecorder is given a
        // recorder.
        @Override
        public void logging(final String priority, final String tag, final String message) {
        }
    };

    /**
     * LoggerのLogRecorderオブジェクト
     */
    private static LogRecorder recorder = null;

    /**
     * getRecorder
     */
    public static LogRecorder getRecorder() {
        // This is null until setRecorder has been called.
        return recorder;
    }

    /**
     * デバッグ出力を行うかどうかのフラグ
     */
    private static boolean debug = true;

    /**
     * アプリからレコーダーを設定する
     */
    public static void setRecorder(final LogRecorder rec) {
        // Passing null switches logging back to the fallback recorder.
        Logger.recorder = rec;
    }

    /**
     * デバックモードが有効かどうかを返す
     *
     * @return true:デバックモードが有効 false:デバックモードが無効
     */
    public static boolean isDebugEnabled() {
        // Debug output is on by default. Only debug messages check this flag.
        return debug;
    }

    /**
     * デバックモードを設定する
     */
    public static void setDebugEnabled(final boolean value) {
        Logger.debug = value;
    }

    /**
     * ログを記録する
     *
     * @param priority 優先度
     * @param tag      タグ
     * @param msg      ログ情報
     */
    private static void logging(final String priority, final String tag, final String msg) {
        // The field is read once into a local, so a concurrent setRecorder cannot turn it null
        // between the check and the call.
        final LogRecorder rec = recorder;

        if (null != rec) {
            rec.logging(priority, tag, msg);

        } else {
            CONSOLE_RECORDER.logging(priority, tag, msg);
        }
    }

    /**
     * デバック用のログを記録する
     *
     * @param msg ログ情報
     */
    public static void debug(final String msg) {
        debug(TAG, msg);
    }

    /**
     * デバック用のログを記録する
     *
     * @param tag タグ
     * @param msg ログ情報
     */
    public static void debug(final String tag, final String msg) {
        if (isDebugEnabled()) {
            logging("debug", tag, msg);
        }
    }

    /**
     * Infoレベルのログを記録する
     *
     * @param msg ログ情報
     */
    public static void info(final String msg) {
        info(TAG, msg);
    }

    /**
     * Infoレベルのログを記録する
     *
     * @param tag タグ
     * @param msg ログ情報
     */
    public static void info(final String tag, final String msg) {
        // Info and warn messages are always passed on, whatever the debug flag is.
        logging("info", tag, msg);
    }

    /**
     * 警告レベルのログを記録する
     *
     * @param msg ログ情報
     */
    public static void warn(final String msg) {
        warn(TAG, msg);
    }

    /**
     * 警告レベルのログを記録する
     *
     * @param tag タグ
     * @param msg ログ情報
     */
    public static void warn(final String tag, final String msg) {
        logging("warn", tag, msg);
    }

    private Logger() {
    }
}
