/*
 * Base for receivers of login-logic events; it fixes the permission an event sender must hold, and
 * subclasses add handling only for the events they need.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEventReceiver;

/**
 * ログインロジック関連の通知を受け取るレシーバの基底クラスです。<br>
 * その性質から、抽象メソッドの定義はありません。<br>
 * アプリケーションでは、本クラスを継承して必要なイベントを受け取るレシーバを作成してください。
 */
public abstract class LogicEventReceiver extends SsdkEventReceiver {
    /**
     * 受信許可パーミッション
     */
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_LOGIC_EVENT_PERMISSION";

    /**
     * Final, so every subclass uses this same permission string.
     */
    @Override
    protected final String getEventPermission() {
        return EVENT_PERMISSION;
    }
}
