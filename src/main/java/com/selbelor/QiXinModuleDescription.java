/*
 * Registers a Springfox Swagger 2 Docket that documents the request handlers of two packages as
 * one API group named qiXin. Spring calls qiXinModuleApi once while building the context. The
 * method fills an ApiInfo with the group's title, description, version and contact, selects the
 * handlers, builds the Docket and attaches that info to it.
 */
package com.selbelor;

import com.google.common.base.Predicates;

import java.util.ArrayList;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * The explicit bean name registers this configuration as qiXinModuleDescription; another bean with
 * that name in the same context would clash with it.
 */
@Configuration("qiXinModuleDescription")
public class QiXinModuleDescription {

	/**
	 * Each Docket with its own groupName appears as a separate group in the Swagger UI, so this
	 * bean adds the qiXin group beside any others.
	 */
	@Bean(value = "qiXinModuleApi")
	public Docket qiXinModuleApi() {
		// ApiInfo arguments are positional: title, description, version, terms-of-service URL
		// (left empty), contact, license, license URL and vendor extensions (an empty list).
		ApiInfo apiInfo = new ApiInfo(
				"商城模块",
				"商城模块描述",
				"2.0.0-SNAPSHOT",
				"",
				new Contact("maintainer", "", "maintainer@mail.example"),
				"无",
				"无",
				new ArrayList<>()
			);

		// Handlers from either package are documented; a controller outside com.selbelor.comix or
		// com.selbelor.jd is left out of the "qiXin" group.
		return new Docket(DocumentationType.SWAGGER_2).groupName("qiXin").select()
				.apis(Predicates.or(RequestHandlerSelectors.basePackage("com.selbelor.comix"),
						RequestHandlerSelectors.basePackage("com.selbelor.jd")))
				.build().apiInfo(apiInfo);
	}

}
