CREATE TABLE IF NOT EXISTS qixin_area_info (
  id varchar(64) NOT NULL PRIMARY KEY,
  area_code varchar(255),
  area_name varchar(255),
  area_type varchar(255),
  area_type_name varchar(255),
  parent_area_code varchar(255)
);

CREATE TABLE IF NOT EXISTS qixin_category_info (
  id varchar(64) NOT NULL PRIMARY KEY,
  category_code varchar(255),
  category_name varchar(255),
  depth varchar(255),
  parent_category_code varchar(255)
);

CREATE TABLE IF NOT EXISTS qixin_base_goods_info (
  id varchar(64) NOT NULL PRIMARY KEY,
  sup_code varchar(255),
  category varchar(255),
  product_name varchar(255),
  product_no varchar(255),
  upc varchar(255),
  material_code varchar(255),
  brand varchar(255),
  mkt_price decimal(18,4),
  unit_price decimal(18,4),
  naked_price decimal(18,4),
  tax_price decimal(18,4),
  px_price decimal(18,4),
  tax_rate decimal(18,4),
  store decimal(18,4),
  image_path varchar(255),
  other_image varchar(255),
  product_arear varchar(255),
  weight decimal(18,4),
  sale_unit varchar(255),
  relate_flag varchar(255),
  min_buy decimal(18,4),
  product_url varchar(255),
  update_time datetime,
  sign_data varchar(255),
  is_energy int,
  energy_id varchar(255),
  energy_id_time varchar(255),
  is_environment_protect int,
  environment_protect_model varchar(255),
  environment_protect_page varchar(255),
  energy_model varchar(255),
  energy_page varchar(255),
  environment_protect_expire varchar(255),
  energy_expire varchar(255),
  upc_url varchar(255),
  engery_sn varchar(255),
  engery_picture_address varchar(255),
  engery_org varchar(255),
  environment_sn varchar(255),
  environment_protect_picture_address varchar(255),
  environment_org varchar(255),
  spec_param_id varchar(255),
  introduction text,
  prd_param text,
  key_value_pair_param text,
  packing_list text
);

CREATE TABLE IF NOT EXISTS qixin_spec_param_list (
  id varchar(64) NOT NULL PRIMARY KEY,
  good_no varchar(255),
  spec_name varchar(255),
  spec_order varchar(255),
  spec_value varchar(255)
);

CREATE TABLE IF NOT EXISTS qixin_bill_info (
  id varchar(64) NOT NULL PRIMARY KEY,
  bill_code varchar(255),
  order_id varchar(255),
  total_price decimal(18,4),
  is_enable int,
  bill_status int,
  invoice_state int,
  create_time datetime,
  create_user_id varchar(255),
  create_user_name varchar(255),
  business_no varchar(255),
  finish_time datetime
);
