package j.g.z;

import java.io.Serializable;

import androidx.annotation.Keep;

@Keep
public class A implements Serializable {

	public static final long serialVersionUID = 2938741367058723541L;

	public String ci;
	public int en;
	public long et;
	public String ev;
	public String mn;
	public int nt;
	public int vc;
	public String vn;

	public String getCI() {
		return ci;
	}

	public int getEN() {
		return en;
	}

	public long getET() {
		return et;
	}

	public String getEV() {
		return ev;
	}

	public String getMN() {
		return mn;
	}

	public int getNT() {
		return nt;
	}

	public int getVC() {
		return vc;
	}

	public String getVN() {
		return vn;
	}

	public void setCI(String channelId) {
		this.ci = channelId;
	}

	public void setEN(int eventNumber) {
		this.en = eventNumber;
	}

	public void setET(long eventTime) {
		this.et = eventTime;
	}

	public void setEV(String eventValue) {
		this.ev = eventValue;
	}

	public void setMN(String moduleName) {
		this.mn = moduleName;
	}

	public void setNT(int netType) {
		this.nt = netType;
	}

	public void setVC(int versionCode) {
		this.vc = versionCode;
	}

	public void setVN(String versionName) {
		this.vn = versionName;
	}

	@Override
	public String toString() {
		return "A{" +
				"en='" + en + '\'' +
				", et=" + et +
				", nt=" + nt +
				", mn='" + mn + '\'' +
				", ev='" + ev + '\'' +
				", vc=" + vc +
				", vn='" + vn + '\'' +
				", ci='" + ci + '\'' +
				'}';
	}

}
