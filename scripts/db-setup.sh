#!/usr/bin/env bash
# Installs and starts MariaDB when missing, then creates the database and user of application.yml.
set -e
DB=${DB_NAME:-sfv2}
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  service mariadb start >/dev/null || (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 1 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS \`$DB\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'sfv2'@'localhost' IDENTIFIED BY 'sfv2';
CREATE USER IF NOT EXISTS 'sfv2'@'127.0.0.1' IDENTIFIED BY 'sfv2';
GRANT ALL PRIVILEGES ON \`sfv2%\`.* TO 'sfv2'@'localhost';
GRANT ALL PRIVILEGES ON \`sfv2%\`.* TO 'sfv2'@'127.0.0.1';"
