package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * Reply of the account cancellation; words is shown to the user.
 */
public class CloudUserCancelResponse extends CommonResponse implements Serializable {

    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
