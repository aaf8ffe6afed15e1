/*
 * Decides whether a failed web call should be retried, counting only connect and socket timeouts
 * as retryable. The first such timeout starts a clock. Each timeout then sleeps for the interval
 * and returns true until the elapsed time reaches the maximum window, after which it returns
 * false. startTime is never reset, so one instance serves one retry sequence. The setters change
 * the window, the interval and the log tag, and they log at error level even when they succeed.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.function.common;

import android.os.SystemClock;

import java.net.SocketTimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * 通信切断時のリトライ対応が容易となるヘルパークラス。
 * 
 * 使用例
 * <pre>
 * {@code
 * //〜〜〜〜 省略 〜〜〜〜〜
 * // 送信先URL
 * String httpURL = "http://******";
 * // リクエスト設定
 * HttpUriRequest httpRequest = new HttpPost(httpURL);
 * HttpClient httpClient;
 * WebAPIRetry webAPIRetry;
 * 
 * //リトライ対応付通信実装
 * while(true) {
 *          try {
 *                  HttpResponse httpResponse = httpClient.execute(httpRequest);
 *                  
 *                  //成功時の処理・・・・
 * 
 *                  //成功したのでリトライ処理から離脱。
 *                  break;
 *          } catch(Exception e) {
 *                  if(webAPIRetry.isNeedRetry(e) == false) { //通信切断時のリトライが必要化確認
 *                          //切断時以外の例外はリトライ不要です。
 *                          //具体的にはUnkownHostExceptionが発生する場合は、
 *                          //リモートホストが存在しないのでリトライしても無駄です。
 * 
 *                          //例外時の処理・・・・
 * 
 *                          break;
 *                  } 
 *          }
 * }
 * }
 * </pre>
 */
public class WebAPIRetry {

    private static final Log log = LogFactory.getLog(WebAPIRetry.class);

    private static final String PREFIX = "common:WebAPIRetry:";

    /** ログ表示するスレッドの名称 */
    private String tagName;
    /** リトライを開始した時間 */
    private long startTime;
    /** リトライの最大継続時間 */
    private static final long DEFAULT_MAX_TRY_TIME = 2 * 60 * 1000L;
    private long maxTryTime;
    /** リトライ間隔 */
    private static final long DEFAULT_INTERVAL = 3 * 1000L;
    private long interval;

    /**
     * A startTime of 0 marks that no retryable timeout has been seen yet.
     */
    public WebAPIRetry() {
        startTime = 0L;
        tagName = "";
        maxTryTime = DEFAULT_MAX_TRY_TIME;
        interval = DEFAULT_INTERVAL;
    }

    /**
     * リトライが必要な例外ならリトライ時のインターバルを実行する。
     * 
     * @param e 例外
     * @return リトライするならTrue
     */
    public boolean isNeedRetry(Exception e) {
        // Only the exception itself and its immediate cause are checked; a timeout nested deeper
        // in the cause chain is not retried.
        Throwable cause = e.getCause();
        if(e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException
                || (cause != null
                        && (cause instanceof ConnectTimeoutException || cause instanceof SocketTimeoutException))) {

            // 1回目のエラーなのでリトライ時間のカウント開始。
            if(startTime == 0) {
                // elapsedRealtime is monotonic time since boot, so wall-clock changes do not
                // stretch or cut short the window.
                startTime = SystemClock.elapsedRealtime();
                log.error(SmartSDKApplication.getTagName() + PREFIX + tagName + "retry start, " + e.toString());
            }
            // With the defaults of 120000 ms and 3000 ms, a timeout at 119 s still sleeps and
            // retries, but one at 121 s gives up. Because the check comes before the sleep, the
            // last attempt can start past the window.
            if(SystemClock.elapsedRealtime() - startTime < maxTryTime) {
                try {
                    // This blocks the calling thread for the whole interval.
                    Thread.sleep(interval);
                } catch(InterruptedException ie) {
                    log.error(SmartSDKApplication.getTagName() + PREFIX + tagName + ie.toString());
                    // Sleep clears the interrupt flag, so restoring it lets callers see the
                    // interrupt. Returning false then ends their retry loop.
                    Thread.currentThread().interrupt();
                    return false;
                }
                return true;
            } else {
                log.error(SmartSDKApplication.getTagName() + PREFIX + tagName + "give up the retry.");
            }
        }

        // This covers exceptions other than timeouts and an exhausted window. Once the window is
        // exhausted, later timeouts also land here.
        return false;
    }

    /**
     * 
     * 問題発生時のリトライをし続ける時間を変更する。
     * 
     * @param milliSecond 単位:ms 引数が負の場合はこのメソッドを実行しない。
     */
    public void setMaxTryTime(long milliSecond) {
        // Zero is accepted. With a window of 0, the first timeout gives 0 < 0, which is false, so
        // no retry happens at all.
        if(milliSecond < 0) {
            log.error(SmartSDKApplication.getTagName() + PREFIX + tagName + "maxTryTime cannot be negative. ");
        } else {
            this.maxTryTime = milliSecond;
            log.error(SmartSDKApplication.getTagName() + PREFIX + tagName + "set maxTryTime:" + milliSecond + "ms");
        }
    }

    /**
     * 
     * 問題発生時にリトライするインターバルを変更する。
     * 
     * @param milliSecond 単位:ms 引数が1s未満の場合はこのメソッドを実行しない。
     */
    public void setInterval(long milliSecond) {
        // The minimum accepted interval is 1000 ms. A value such as 999 is rejected, and the
        // previous interval stays in place.
        if(milliSecond < 1 * 1000L) {
            log.error(SmartSDKApplication.getTagName() + PREFIX + tagName + "interval cannot be less than 1s. ");
        } else {
            this.interval = milliSecond;
            log.error(SmartSDKApplication.getTagName() + PREFIX + tagName + "set interval:" + milliSecond + "ms");
        }
    }

    /**
     * 
     * 問題発生時に記述するログに対して名称を入れる。
     * 置換文字は区切文字（":"）を自動追加するますで入れなくて良い。
     * 
     * @param tagName ログに付ける名称 nullの場合は変更しない。
     */

    public void setTagName(String tagName) {
        if(tagName == null) {
            return;
        }
        // The separator is appended here so that log lines read PREFIX, then the tag, then ":",
        // then the message. A null tag keeps the previous tag.
        this.tagName = tagName + ":";
    }
}
