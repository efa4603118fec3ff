package com.selbelor.base.codegenerator.service;

import java.util.List;

/**
 * Stand-in for the base framework's code rules: the next codes of a rule, unique and in order.
 */
public interface GenerateCodeService {

    List<String> getNextCodes(String ruleCode, int count);
}
