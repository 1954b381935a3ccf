package app.search;

public interface VoidCallback {
	void invoke();
}
