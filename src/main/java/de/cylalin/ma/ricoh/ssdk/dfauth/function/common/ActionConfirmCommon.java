/*
 * Shared holder for the current action mode, reached through the lazily created getInstance
 * singleton. Callers record a mode with setActionMode, and getCurrentActionMode resolves an
 * effective mode from that stored value.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.function.common;

/**
 * <p/>
 * Title: ActionConfirmCommon
 * <p/>
 * Description:共通クラス
 * <p/>
 */

public class ActionConfirmCommon {
	
	/**
	 * インスタンス
	 */
	private static ActionConfirmCommon mActionConfirmCommon;

	/**
	 * onResume中のアクション
	 */
	private int mActionMode = 0;
	
	private ActionConfirmCommon(){
		
	}
	public static ActionConfirmCommon getInstance(){
		if(null == mActionConfirmCommon){
			mActionConfirmCommon = new ActionConfirmCommon();
		}
		return mActionConfirmCommon;
	}
	
	public int getActionMode(){
		return mActionMode;
	}
	
	public void setActionMode(int actionMode){
		mActionMode = actionMode;
	}
	
	/**
	 * This resolves in priority order: an argument of 1 or 2 wins, then a stored mode of 1 or 2,
	 * otherwise USER_OPERATE_ACTION. For example, argument 0 with stored 2 gives 2, and 0 with the
	 * initial stored 0 gives 1.
	 */
	public int getCurrentActionMode(int actionMode){
		int checkActionMode = ActionMode.USER_OPERATE_ACTION;
		if ((ActionMode.USER_OPERATE_ACTION == actionMode) || (ActionMode.DIRECT_ACTION == actionMode)) {
			checkActionMode = actionMode;
		}else if ((ActionMode.USER_OPERATE_ACTION == this.mActionMode) || (ActionMode.DIRECT_ACTION == this.mActionMode)) {
			checkActionMode = this.mActionMode;
		}
		return checkActionMode;
	}
	/**
	 * Title: ActionMode
	 * <p/>
	 * Description:アクション種別
	 * <p/>
	 */
	public class ActionMode{
		/** ユーザー操作中 */
		public static final int USER_OPERATE_ACTION = 1;
		/** 直接呼び出し */
		public static final int DIRECT_ACTION = 2;

		private ActionMode(){
		}
	}

}
