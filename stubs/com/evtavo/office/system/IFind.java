// Part of the Office engine stand-in: text search in the shown document.
package com.evtavo.office.system;

public interface IFind {
    /**
     * Marks the first match from the current page on, else from the start; false when none.
     */
    boolean find(String text);

    /**
     * Marks the match before the marked one; false when there is none.
     */
    boolean findBackward();

    /**
     * Marks the match after the marked one; false when there is none.
     */
    boolean findForward();
}
