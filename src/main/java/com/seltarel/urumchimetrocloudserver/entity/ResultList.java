package com.seltarel.urumchimetrocloudserver.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply detail holding a list under the JSON key "resultList".
 */
public class ResultList<T> implements Serializable {

    private static final long serialVersionUID = 4415027016622373318L;

    private List<T> resultList;

    public List<T> getResultList() {
        return resultList;
    }

    public void setResultList(List<T> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        return "ResultList{" +
                "resultList=" + resultList +
                '}';
    }
}
