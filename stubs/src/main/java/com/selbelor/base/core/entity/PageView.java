package com.selbelor.base.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the base framework's page: page numbers count from 1, a value below 1 means the first page.
 * The paging interceptor fills the total count; the service sets the query result.
 */
public class PageView<T> implements Serializable {

    private int pageNo;
    private int pageSize;
    private long totalCount;
    private List<T> queryResult;

    public PageView(int pageNo, int pageSize) {
        this.pageNo = Math.max(pageNo, 1);
        this.pageSize = pageSize < 1 ? 10 : pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getFirstResult() {
        return (long) (pageNo - 1) * pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public long getTotalPage() {
        return (totalCount + pageSize - 1) / pageSize;
    }

    public List<T> getQueryResult() {
        return queryResult;
    }

    public void setQueryResult(List<T> queryResult) {
        this.queryResult = queryResult;
    }
}
