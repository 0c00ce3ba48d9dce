create database if not exists buildquery;
create user if not exists 'buildquery'@'localhost' identified by 'buildquery';
grant all on buildquery.* to 'buildquery'@'localhost';
create table if not exists buildquery.room (room_id varchar(50));
