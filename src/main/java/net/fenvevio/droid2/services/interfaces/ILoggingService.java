/*
 * Declares logging at four levels, with errors given either as an exception or as text.
 */
package net.fenvevio.droid2.services.interfaces;

public interface ILoggingService {

    void Error(Exception exception);
    void Error(String error);
    void Warning(String warning);
    void Info(String info);
    void Debug(String debug);
}
