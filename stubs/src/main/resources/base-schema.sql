-- Stand-in tables of the base framework (see README: stubs).
CREATE TABLE IF NOT EXISTS base_interface_log (
  id varchar(64) NOT NULL PRIMARY KEY,
  interface_name varchar(255),
  interface_type varchar(64),
  interface_code varchar(255),
  interface_requrl varchar(512),
  interface_request longtext,
  interface_response longtext,
  interface_duration varchar(32),
  interface_status varchar(8),
  success_count int,
  error_count int,
  interface_begintime datetime,
  interface_endtime datetime,
  create_time datetime
);

CREATE TABLE IF NOT EXISTS base_code_sequence (
  rule_code varchar(64) NOT NULL PRIMARY KEY,
  current_value bigint NOT NULL
);

CREATE TABLE IF NOT EXISTS base_user (
  id varchar(64) NOT NULL PRIMARY KEY,
  login_name varchar(64),
  nick_name varchar(128),
  email varchar(255)
);

CREATE TABLE IF NOT EXISTS base_project (
  id varchar(64) NOT NULL PRIMARY KEY,
  name varchar(255)
);

CREATE TABLE IF NOT EXISTS base_msg_config (
  id varchar(64) NOT NULL PRIMARY KEY,
  business_type varchar(64),
  is_enable int,
  weixin_msg int,
  mail_msg int
);

CREATE TABLE IF NOT EXISTS base_mail_account (
  id varchar(64) NOT NULL PRIMARY KEY,
  user_id varchar(64),
  mail_address varchar(255),
  user_name varchar(128),
  smtp_host varchar(255),
  smtp_port int,
  password varchar(255),
  is_default int
);

CREATE TABLE IF NOT EXISTS base_mail_template (
  id varchar(64) NOT NULL PRIMARY KEY,
  business_type varchar(64),
  template_title varchar(512),
  template_content text
);

CREATE TABLE IF NOT EXISTS base_wx_member (
  id varchar(64) NOT NULL PRIMARY KEY,
  wx_openid varchar(128),
  member_id varchar(64)
);

CREATE TABLE IF NOT EXISTS base_wx_template_message (
  id varchar(64) NOT NULL PRIMARY KEY,
  type varchar(64),
  template_id varchar(128),
  first varchar(512),
  keyword1 varchar(512),
  keyword2 varchar(512),
  keyword3 varchar(512),
  keyword4 varchar(512),
  keyword5 varchar(512),
  remark varchar(512)
);

CREATE TABLE IF NOT EXISTS base_process (
  id varchar(64) NOT NULL PRIMARY KEY,
  process_key varchar(64),
  business_key varchar(128),
  business_id varchar(64),
  form_url varchar(512),
  listener_class varchar(255),
  create_time datetime
);
