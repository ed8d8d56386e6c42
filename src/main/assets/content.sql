CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT NOT NULL, description TEXT NOT NULL);
CREATE TABLE story (id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL REFERENCES category (id), title TEXT NOT NULL, body TEXT NOT NULL);
INSERT INTO category VALUES (1, 'इतिहास', 'मुगल, सिंधु घाटी और गवर्नर जनरल');
INSERT INTO category VALUES (2, 'भूगोल', 'ग्रह, पड़ोसी देश और नदियाँ');
INSERT INTO category VALUES (3, 'विज्ञान', 'विटामिन, रक्त समूह और इकाइयाँ');
INSERT INTO story VALUES (1, 1, 'मुगल बादशाहों का क्रम', 'ट्रिक: बाबा हुमा को अकबर ने जहाँ शाह से औरंग लाने को कहा
बाबर, हुमायूँ, अकबर, जहाँगीर, शाहजहाँ, औरंगज़ेब');
INSERT INTO story VALUES (2, 1, 'सिंधु घाटी के स्थल', 'हड़प्पा: दयाराम साहनी (1921)
मोहनजोदड़ो: राखालदास बनर्जी (1922)
लोथल: एस. आर. राव (1955)');
INSERT INTO story VALUES (3, 1, 'पहले गवर्नर जनरल', 'बंगाल का पहला गवर्नर जनरल: वारेन हेस्टिंग्स (1773)
भारत का पहला गवर्नर जनरल: विलियम बेंटिंक (1833)
भारत का पहला वायसराय: लॉर्ड कैनिंग (1858)');
INSERT INTO story VALUES (4, 2, 'सौरमंडल के ग्रह', 'ट्रिक: बुशुपृमं बृशअव
बुध, शुक्र, पृथ्वी, मंगल, बृहस्पति, शनि, अरुण, वरुण');
INSERT INTO story VALUES (5, 2, 'भारत की स्थल सीमाएँ', 'सबसे लंबी स्थल सीमा: बांग्लादेश
सबसे छोटी स्थल सीमा: अफ़गानिस्तान');
INSERT INTO story VALUES (6, 2, 'नदियों के उद्गम', 'गंगा: गंगोत्री (गोमुख)
यमुना: यमुनोत्री
नर्मदा: अमरकंटक');
INSERT INTO story VALUES (7, 3, 'विटामिन और रोग', 'विटामिन A की कमी: रतौंधी
विटामिन C की कमी: स्कर्वी
विटामिन D की कमी: रिकेट्स');
INSERT INTO story VALUES (8, 3, 'रक्त समूह', 'सर्वदाता: O
सर्वग्राही: AB
खोज: कार्ल लैंडस्टीनर');
INSERT INTO story VALUES (9, 3, 'मापन की इकाइयाँ', 'बल: न्यूटन
ऊर्जा: जूल
शक्ति: वाट');
