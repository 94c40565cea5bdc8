-- The example schema's upgrade, run as the schema user; &1 is the version it upgrades to.
CREATE TABLE example_note (id INT PRIMARY KEY, note VARCHAR(100));
INSERT INTO example_note VALUES (1, 'created by the upgrade to &1');
