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
