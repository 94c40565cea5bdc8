-- Set-up for the example schema upgrade on MariaDB or MySQL, run by an administrator in the
-- database uaexample: the schema user UAEX, a DBA account UAEXDBA for the upgrade (the upgrade tool
-- wants a DBA password), and the schema version registry holding the example component at its old
-- version, as the schema's creation would have left them.
DROP USER IF EXISTS 'UAEX'@'%', 'UAEXDBA'@'%';
CREATE USER 'UAEX'@'%' IDENTIFIED BY 'Example-1';
CREATE USER 'UAEXDBA'@'%' IDENTIFIED BY 'Example-1';
GRANT ALL ON uaexample.* TO 'UAEX'@'%';
GRANT ALL ON uaexample.* TO 'UAEXDBA'@'%';
CREATE TABLE schema_version_registry$ (comp_id varchar(30) not null, comp_name varchar(255),
  mrc_name varchar(30) not null, mr_name varchar(30), mr_type varchar(30), owner varchar(30),
  version varchar(30), status varchar(11), upgraded char(1) default 'N', custom1 integer,
  custom2 varchar(30), edition varchar(30), start_time timestamp, modified timestamp);
CREATE VIEW schema_version_registry AS SELECT comp_id, comp_name, mrc_name, mr_name, mr_type,
  owner, version, status, upgraded, start_time, modified FROM schema_version_registry$;
INSERT INTO schema_version_registry$ (comp_id, comp_name, mrc_name, mr_name, mr_type, owner,
  version, status) VALUES ('EXAMPLE', 'Example Component', 'DEV', 'EXAMPLE', 'EXAMPLE', 'UAEX',
  '11.1.1.7.0', 'VALID');
