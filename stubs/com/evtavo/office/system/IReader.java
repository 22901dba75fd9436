// Part of the Office engine stand-in: the reading of a document in progress.
package com.evtavo.office.system;

public interface IReader {
    /**
     * The document read so far is dropped and never shown.
     */
    void abortReader();
}
