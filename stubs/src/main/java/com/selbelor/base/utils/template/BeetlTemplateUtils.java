package com.selbelor.base.utils.template;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.beetl.core.Configuration;
import org.beetl.core.GroupTemplate;
import org.beetl.core.ReThrowConsoleErrorHandler;
import org.beetl.core.Template;
import org.beetl.core.resource.StringTemplateResourceLoader;

/**
 * Stand-in for the base framework's template rendering: hands on to Beetl; a render error throws.
 */
public final class BeetlTemplateUtils {

    private static final GroupTemplate GROUP_TEMPLATE = newGroupTemplate();

    private BeetlTemplateUtils() {
    }

    private static GroupTemplate newGroupTemplate() {
        try {
            GroupTemplate groupTemplate = new GroupTemplate(new StringTemplateResourceLoader(), Configuration.defaultConfiguration());
            // Beetl's default handler only prints render errors; this one also rethrows them, so
            // renderFromString throws.
            groupTemplate.setErrorHandler(new ReThrowConsoleErrorHandler());
            return groupTemplate;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String renderFromString(String template, String varName, Object value) {
        Template beetlTemplate = GROUP_TEMPLATE.getTemplate(template);
        beetlTemplate.binding(varName, value);
        return beetlTemplate.render();
    }
}
