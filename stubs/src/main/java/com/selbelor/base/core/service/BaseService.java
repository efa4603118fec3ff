package com.selbelor.base.core.service;

import com.selbelor.base.core.entity.PageView;

import java.util.List;

/**
 * Stand-in for the base framework's generic service of one table.
 */
public interface BaseService<T, E, ID> {

    void addObj(T t);

    void addAll(List<T> list);

    void deleteObjById(ID id);

    void deleteByExample(E example);

    void modifyObj(T t);

    T queryObjById(ID id);

    List<T> queryAllObjByExample(E example);

    PageView<T> queryObjByPage(E example);
}
