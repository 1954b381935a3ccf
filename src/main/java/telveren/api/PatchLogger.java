/*
 * Minimal logging sink that receives one message string per call.
 */
package telveren.api;

public interface PatchLogger {
	void log(String message);
    
}
