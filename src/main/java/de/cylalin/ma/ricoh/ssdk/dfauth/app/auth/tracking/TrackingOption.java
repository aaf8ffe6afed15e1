/*
 * Process-wide holder for three feature pairs: paper length mode, pre-detection event and unit
 * count table, each with an "available" flag and an "enabled" flag. setTrackingOption fills all
 * six flags from a result Intent carried by an event. The setters change only an enabled flag, so
 * the available flags change only through setTrackingOption. Every change logs all six values in
 * the same order as the fields.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TrackingOption {

	private static final Log log = LogFactory.getLog(TrackingOption.class);
	/**
	 * Built once when the class loads, so every caller of getInstance reads and writes the same
	 * six flags.
	 */
	private static final TrackingOption INSTANCE = new TrackingOption();
	private boolean paperLengthModeAvailable;
	private boolean paperLengthMode;
	private boolean preDetectionEventAvailable;
	private boolean preDetectionEvent;
	private boolean unitCountTableAvailable;
	private boolean unitCountTable;

	public static synchronized TrackingOption getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE is the only instance; all flags start false until setTrackingOption
	 * succeeds.
	 */
	private TrackingOption() {

	}

	public void setTrackingOption(SsdkEvent event) {
		// エラー処理
		if (event == null) {
			return;
		}
		Intent intent = event.getIntent();
		if (intent == null) {
			return;
		}
		// A missing RESULT extra reads as false, so a failed or incomplete result keeps the
		// previous six values instead of resetting them.
		if (!intent.getBooleanExtra("RESULT", false)) {
			return;
		}
		// Each missing extra reads as false. For example, an Intent with RESULT true and only
		// PAPER_LENGTH_MODE true leaves paperLengthMode true and the other five false, overwriting
		// earlier values. The unit count table flags are read from the UNIT_COUNT_MODE keys.
		paperLengthModeAvailable = intent.getBooleanExtra("PAPER_LENGTH_MODE_AVAILABLE", false);
		paperLengthMode = intent.getBooleanExtra("PAPER_LENGTH_MODE", false);
		preDetectionEventAvailable = intent.getBooleanExtra("PRE_DETECTION_EVENT_AVAILABLE", false);
		preDetectionEvent = intent.getBooleanExtra("PRE_DETECTION_EVENT", false);
		unitCountTableAvailable = intent.getBooleanExtra("UNIT_COUNT_MODE_AVAILABLE", false);
		unitCountTable = intent.getBooleanExtra("UNIT_COUNT_MODE", false);
		log.error(Utils.getTagName() + ": Option(" +
				paperLengthModeAvailable + ", " +
				paperLengthMode + ", " +
				preDetectionEventAvailable + ", " +
				preDetectionEvent + ", " +
				unitCountTableAvailable + ", " +
				unitCountTable + ")");
	}

	public boolean isPaperLengthModeAvailable() {
		return this.paperLengthModeAvailable;
	}

	/**
	 * The availability flag is not checked here, so this stores the value even when
	 * isPaperLengthModeAvailable returns false.
	 */
	public void setPaperLengthModeEnabled(boolean paperLengthMode) {
		this.paperLengthMode = paperLengthMode;
		log.error(Utils.getTagName() + ": Option(" +
				paperLengthModeAvailable + ", " +
				this.paperLengthMode + ", " +
				preDetectionEventAvailable + ", " +
				preDetectionEvent + ", " +
				unitCountTableAvailable + ", " +
				unitCountTable + ")");
	}

	public boolean isPaperLengthModeEnabled() {
		return this.paperLengthMode;
	}

	public boolean isPreDetectionEventAvailable() {
		return preDetectionEventAvailable;
	}

	public void setPreDetectionEventEnabled(boolean preDetectionEvent) {
		this.preDetectionEvent = preDetectionEvent;
		log.error(Utils.getTagName() + ": Option(" +
				paperLengthModeAvailable + ", " +
				paperLengthMode + ", " +
				preDetectionEventAvailable + ", " +
				this.preDetectionEvent + ", " +
				unitCountTableAvailable + ", " +
				unitCountTable + ")");
	}

	public boolean isPreDetectionEventEnabled() {
		return preDetectionEvent;
	}

	public boolean isUnitCountTableAvailable() {
		return unitCountTableAvailable;
	}

	public void setUnitCountTableEnabled(boolean unitCountTable) {
		this.unitCountTable = unitCountTable;
		log.error(Utils.getTagName() + ": Option(" +
				paperLengthModeAvailable + ", " +
				paperLengthMode + ", " +
				preDetectionEventAvailable + ", " +
				preDetectionEvent + ", " +
				unitCountTableAvailable + ", " +
				this.unitCountTable + ")");
	}

	public boolean isUnitCountTableEnabled() {
		return unitCountTable;
	}

}
