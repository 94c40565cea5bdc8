-- Set-up for the example schema upgrade on PostgreSQL, run by an administrator in the
-- database uaexample: the schema user UAEX and the schema version registry holding the example
-- component at its old version, as the schema's creation would have left them.
DROP ROLE IF EXISTS "UAEX";
CREATE ROLE "UAEX" LOGIN PASSWORD 'Example-1';
CREATE TABLE public.schema_version_registry$ (comp_id varchar(30) not null, comp_name varchar(255),
  mrc_name varchar(30) not null, mr_name varchar(30), mr_type varchar(30), owner varchar(30),
  version varchar(30), status varchar(11), upgraded char(1) default 'N', custom1 integer,
  custom2 varchar(30), edition varchar(30), start_time timestamp, modified timestamp);
CREATE VIEW public.schema_version_registry AS SELECT comp_id, comp_name, mrc_name, mr_name, mr_type,
  owner, version, status, upgraded, start_time, modified FROM public.schema_version_registry$;
INSERT INTO public.schema_version_registry$ (comp_id, comp_name, mrc_name, mr_name, mr_type, owner,
  version, status) VALUES ('EXAMPLE', 'Example Component', 'DEV', 'EXAMPLE', 'EXAMPLE', 'UAEX',
  '11.1.1.7.0', 'VALID');
