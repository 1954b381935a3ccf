package j.g.z;

import java.io.Serializable;

import androidx.annotation.Keep;

@Keep
public class L implements Serializable {

	public long id;
	public String mn;
	public String d;

	public L(String moduleName, String description){
		this.mn = moduleName;
		this.d = description;
	}

	public String getD() {
		return d;
	}

	public long getId() {
		return id;
	}

	public String getMN() {
		return mn;
	}
	public void setD(String description) {
		this.d = description;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMN(String moduleName) {
		this.mn = moduleName;
	}

}
