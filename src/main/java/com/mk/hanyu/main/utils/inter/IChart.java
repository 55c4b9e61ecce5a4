/*
 * Declares two overloads of cmdFill that take Jchart items, either as a List or as varargs.
 */
package com.mk.hanyu.main.utils.inter;

import com.mk.hanyu.main.utils.models.Jchart;

import java.util.List;

public interface IChart {
    void cmdFill(List<Jchart> jcharts);

    void cmdFill(Jchart... jcharts);
}
