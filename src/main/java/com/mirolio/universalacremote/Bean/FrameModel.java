/*
 * Plain holder of two ints, thumbId and FrmId, each with a getter and setter; the constructor
 * takes thumbId first, then FrmId.
 */
package com.mirolio.universalacremote.Bean;

public class FrameModel {
	private int FrmId;
	private int thumbId;

	public FrameModel(int icon, int m) {
		super();
		this.setThumbId(icon);
		this.setFrmId(m);
	}

	public int getThumbId() {
		return thumbId;
	}

	public void setThumbId(int thumbId) {
		this.thumbId = thumbId;
	}

	public int getFrmId() {
		return FrmId;
	}

	public void setFrmId(int frmId) {
		FrmId = frmId;
	}

}
