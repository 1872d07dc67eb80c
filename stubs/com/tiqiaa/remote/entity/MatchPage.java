// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Query for exact matching: the candidates of one brand and appliance type, narrowed to the
 * remotes whose keys carry every confirmed mark (okMarks) and none of the rejected ones.
 */
public class MatchPage extends Page {
    private List<IRMark> okMarks;
    private List<IRMark> wrongMarks = new ArrayList<>();

    public List<IRMark> getOkMarks() {
        return okMarks;
    }

    public void setOkMarks(List<IRMark> okMarks) {
        this.okMarks = okMarks;
    }

    public List<IRMark> getWrongMarks() {
        return wrongMarks;
    }

    /** A key type and the mark of the code that was tried for it. */
    public static class IRMark {
        private int key_type;
        private int ir_mark;

        public IRMark() {
        }

        public int getKey_type() {
            return key_type;
        }

        public void setKey_type(int key_type) {
            this.key_type = key_type;
        }

        public int getIr_mark() {
            return ir_mark;
        }

        public void setIr_mark(int ir_mark) {
            this.ir_mark = ir_mark;
        }
    }
}
