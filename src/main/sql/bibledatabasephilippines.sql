-- Schema and sample rows of bibledatabasephilippines.db; the build turns this file into the
-- asset that SQLiteAssetHelper copies. FAV_FLG and READ_FLG start at 1: the writers store 0 for
-- favourite and for read. The verse texts are made-up sample sentences.
CREATE TABLE SAINTS (_ID INTEGER PRIMARY KEY, SAINT_NM TEXT NOT NULL, TEST_FLG INTEGER NOT NULL);
CREATE TABLE CHAPT_VIEW (_ID INTEGER PRIMARY KEY, SAINT_NM TEXT NOT NULL, CHPTER_NUM INTEGER NOT NULL,
    READ_FLG INTEGER NOT NULL DEFAULT 1, FAV_FLG INTEGER NOT NULL DEFAULT 1, READ_DT TEXT, FAV_DT TEXT, notes TEXT);
CREATE TABLE BIBLE_WORDS (SAINT_NM TEXT NOT NULL, CHPTER_NUM INTEGER NOT NULL, VERSUS INTEGER NOT NULL,
    VERSUS_TXT TEXT NOT NULL, FAV_FLG INTEGER NOT NULL DEFAULT 1);
CREATE TABLE CNTRL_TBLE (NTFCTN_FLG INTEGER, HOUR INTEGER, MINT INTEGER, UPD_FLG INTEGER, SHWCSE_CHPT INTEGER,
    SHWCSE_VERSES INTEGER, SHWCSE_FAV INTEGER, SHWCSE_NEWS INTEGER, SHWCSE_EXPLR INTEGER, SWCSE_FLD1 INTEGER);
INSERT INTO CNTRL_TBLE VALUES (0, 7, 0, 0, 0, 0, 0, 0, 0, 0);

INSERT INTO SAINTS (SAINT_NM, TEST_FLG) VALUES ('Genesis', 0);
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Genesis', 1);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 1, 1, 'In the beginning the earth was quiet and the light was good.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 1, 2, 'The garden gave bread and water to every living thing.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 1, 3, 'The people rested on the seventh day and gave thanks.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Genesis', 2);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 2, 1, 'A river went out of the garden and watered the land.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 2, 2, 'The trees grew tall and bore sweet fruit.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 2, 3, 'The man named every animal of the field.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Genesis', 3);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 3, 1, 'The family walked together in love and peace.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 3, 2, 'They built a small house near the river.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Genesis', 3, 3, 'At night they counted the stars of the sky.');

INSERT INTO SAINTS (SAINT_NM, TEST_FLG) VALUES ('Exodo', 0);
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Exodo', 1);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Exodo', 1, 1, 'The people cried out and their voice was heard.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Exodo', 1, 2, 'A shepherd kept his flock near the mountain.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Exodo', 1, 3, 'He saw a bush that burned and was not consumed.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Exodo', 2);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Exodo', 2, 1, 'They crossed the sea on dry ground.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Exodo', 2, 2, 'Bread fell from heaven every morning.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Exodo', 2, 3, 'Water came out of the rock for the thirsty.');

INSERT INTO SAINTS (SAINT_NM, TEST_FLG) VALUES ('Ruth', 0);
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Ruth', 1);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Ruth', 1, 1, 'A woman stayed with her mother in law in the hard years.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Ruth', 1, 2, 'Where you go I will go, she said in love.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Ruth', 1, 3, 'They came to the town at the start of the harvest.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Ruth', 2);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Ruth', 2, 1, 'She gathered grain in the field of a kind man.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Ruth', 2, 2, 'He told the workers to leave extra grain for her.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Ruth', 2, 3, 'The two women shared the bread at evening.');

INSERT INTO SAINTS (SAINT_NM, TEST_FLG) VALUES ('Mateo', 1);
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Mateo', 1);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 1, 1, 'Blessed are the gentle, for they will keep the land.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 1, 2, 'Blessed are the merciful, for they will find mercy.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 1, 3, 'You are the light of the world and the salt of the earth.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Mateo', 2);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 2, 1, 'Ask and it will be given, seek and you will find.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 2, 2, 'A wise builder set his house upon the rock.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 2, 3, 'The rain came and the house stood firm.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Mateo', 3);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 3, 1, 'Do not worry about tomorrow, for each day has enough.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 3, 2, 'Look at the birds of the air and the flowers of the field.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Mateo', 3, 3, 'Love your neighbour as yourself.');

INSERT INTO SAINTS (SAINT_NM, TEST_FLG) VALUES ('Marcos', 1);
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Marcos', 1);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Marcos', 1, 1, 'A voice called in the desert to make the road straight.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Marcos', 1, 2, 'The fishermen left their nets and followed.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Marcos', 1, 3, 'Many came to the house to hear the word.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Marcos', 2);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Marcos', 2, 1, 'A small seed grew into a great tree.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Marcos', 2, 2, 'The wind and the waves became calm.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Marcos', 2, 3, 'The children were welcomed and blessed.');

INSERT INTO SAINTS (SAINT_NM, TEST_FLG) VALUES ('Juan', 1);
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Juan', 1);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Juan', 1, 1, 'In the beginning was the word, and the word gave light.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Juan', 1, 2, 'The light shines in the darkness and the darkness did not win.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Juan', 1, 3, 'Water became wine at the wedding feast.');
INSERT INTO CHAPT_VIEW (SAINT_NM, CHPTER_NUM) VALUES ('Juan', 2);
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Juan', 2, 1, 'A friend shows his love by giving his life for his friends.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Juan', 2, 2, 'I am the good shepherd who knows his sheep.');
INSERT INTO BIBLE_WORDS (SAINT_NM, CHPTER_NUM, VERSUS, VERSUS_TXT) VALUES ('Juan', 2, 3, 'Peace I leave with you, my peace I give to you.');
