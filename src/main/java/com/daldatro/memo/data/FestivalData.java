/*
 * Builds an in-memory catalogue of festivals as FestivalBean objects, with nothing read from
 * storage. Three group builders each create a fresh list of entries, and every entry has a name,
 * month, day, a boolean flag, a category string, an emoji and five text fields. getAllFestivals
 * joins the three groups in a fixed order, and getFestivalsByCategory filters that joined list by
 * category string. No state is kept between calls, so each call allocates new lists and new beans,
 * and a caller that changes a returned list does not affect later calls.
 */
package com.daldatro.memo.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 节日数据类
 * 提供内置节日数据库
 */
public class FestivalData {
    
    /**
     * 获取所有内置节日
     * @return 节日列表
     */
    public static List<FestivalBean> getAllFestivals() {
        // Traditional, modern and western entries are appended in that order, 11 + 9 + 7 = 27 in
        // all. Each group is in ascending month-and-day order, but the joined list is not: after
        // the traditional group ends at 12/30, the modern group starts again at 1/1.
        List<FestivalBean> festivals = new ArrayList<>();
        
        // 传统节日
        festivals.addAll(getTraditionalFestivals());
        
        // 现代节日
        festivals.addAll(getModernFestivals());
        
        // 西方节日
        festivals.addAll(getWesternFestivals());
        
        // Nothing here removes entries that share a date. 春节 and 元旦 both carry month 1, day 1 and
        // differ in category and the boolean flag, so both appear in the result.
        return festivals;
    }
    
    /**
     * 获取传统节日
     */
    public static List<FestivalBean> getTraditionalFestivals() {
        // Every entry passes its arguments in the same order. First come name, month, day, the
        // boolean flag, the category "traditional" and an emoji. Then come five texts: background,
        // customs, foods, a quoted line and an extra note. The boolean is true for ten of these
        // eleven entries. Only 清明节, given as 4/5, passes false, as every modern and western entry
        // does.
        List<FestivalBean> festivals = new ArrayList<>();
        
        // 春节
        festivals.add(new FestivalBean(
            "春节", 1, 1, true, "traditional", "🧧",
            "春节是中国最隆重的传统节日，起源于殷商时期年头岁尾的祭神祭祖活动。传说古时有一种叫‘年’的怪兽，每到除夕就出来伤人，人们发现它怕红色、火光和炸响，于是家家贴红对联、燃放爆竹、灯火通明。",
            "贴春联、放鞭炮、拜年、守岁、舞龙舞狮、挂灯笼、发红包、祭祖、扫尘",
            "饺子、年糕、汤圆、春卷、腊肉、糖果",
            "爆竹声中一岁除，春风送暖入屠苏。——王安石《元日》",
            "春节历史悠久，由上古时代岁首祈年祭祀演变而来。春节期间，全国各地均有举行各种庆贺新春的活动，带有浓郁的各地地方特色。"
        ));
        
        // 元宵节
        festivals.add(new FestivalBean(
            "元宵节", 1, 15, true, "traditional", "🏮",
            "元宵节又称上元节、小正月、元夕或灯节，是春节之后的第一个重要节日。汉文帝时为纪念‘平吕’而设，汉明帝时敕令正月十五夜燃灯表佛。",
            "赏花灯、猜灯谜、吃元宵、舞狮子、踩高跷、划旱船、扭秧歌",
            "元宵（汤圆）、生菜、面条",
            "东风夜放花千树，更吹落，星如雨。——辛弃疾《青玉案·元夕》",
            "元宵节是中国古代的情人节，古代女子只有在元宵节才可以出门赏灯，与男子相会。"
        ));
        
        // 龙抬头
        festivals.add(new FestivalBean(
            "龙抬头", 2, 2, true, "traditional", "🐲",
            "龙抬头又称春耕节、农事节、青龙节等，是中国民间传统节日。传说龙能行云布雨、消灾降福，象征祥瑞。",
            "剃龙头、祭龙、吃龙须面、引龙回、敲房梁",
            "龙须面、春饼、饺子、猪头肉",
            "二月二日新雨晴，草芽菜甲一时生。——白居易《二月二日》",
            "民间认为在二月二这天剃头，会像龙一样从冬眠中醒来，开始活动，一年都会精神抖擞。"
        ));
        
        // 清明节
        festivals.add(new FestivalBean(
            "清明节", 4, 5, false, "traditional", "🌿",
            "清明节又称踏青节、行清节、三月节、祭祖节等，是中华民族传统隆重盛大的春祭节日。源于古代帝王将相的‘墓祭’之礼。",
            "扫墓祭祖、踏青、植树、放风筝、荡秋千、蹴鞠、插柳",
            "青团、馓子、清明果、鸡蛋",
            "清明时节雨纷纷，路上行人欲断魂。——杜牧《清明》",
            "清明节既是自然节气点，也是传统节日。扫墓祭祖与踏青这两大传统主题礼俗在中国各地传承了数千年。"
        ));
        
        // 端午节
        festivals.add(new FestivalBean(
            "端午节", 5, 5, true, "traditional", "🐉",
            "端午节又称端阳节、龙舟节、重午节等，源自天象崇拜，由上古时代祭龙演变而来。最广为流传的说法是纪念爱国诗人屈原。",
            "赛龙舟、吃粽子、挂艾草、佩香囊、饮雄黄酒、系五彩绳、悬钟馗像",
            "粽子、雄黄酒、五毒饼、黄鳝",
            "节分端午自谁言，万古传闻为屈原。——文秀《端午》",
            "2009年9月，联合国教科文组织正式审议并批准中国端午节列入世界非物质文化遗产名录。"
        ));
        
        // 七夕节
        festivals.add(new FestivalBean(
            "七夕节", 7, 7, true, "traditional", "💕",
            "七夕节又称乞巧节、七巧节等，是中国民间的传统节日。由星宿崇拜衍化而来，为传统意义上的七姐诞。被赋予了‘牛郎织女’的美丽爱情传说。",
            "拜织女、乞巧、穿针引线、吃巧果、晒书晒衣、坐看牵牛织女星",
            "巧果、巧酥、花瓜",
            "金风玉露一相逢，便胜却人间无数。——秦观《鹊桥仙》",
            "七夕节是世界上最早的爱情节日，2006年5月20日被列入第一批国家级非物质文化遗产名录。"
        ));
        
        // 中元节
        festivals.add(new FestivalBean(
            "中元节", 7, 15, true, "traditional", "🕯️",
            "中元节又称盂兰盆节、鬼节，是道教称谓，民间世俗称为七月半。它的产生可追溯到上古时代的祖灵崇拜以及相关时祭。",
            "祭祀祖先、放河灯、烧纸钱、祈丰收",
            "鸭肉、濑粉、粗茶淡饭",
            "中元夜望月，幽思寄故人。",
            "中元节融合了儒、道、佛三家的思想，体现了中华文化中‘慎终追远’的孝道精神。"
        ));
        
        // 中秋节
        festivals.add(new FestivalBean(
            "中秋节", 8, 15, true, "traditional", "🌕",
            "中秋节又称祭月节、月光诞、月亮节等，起源于上古时代的秋夕祭月。普及于汉代，定型于唐朝初年，盛行于宋朝。",
            "赏月、吃月饼、饮桂花酒、玩花灯、祭月、猜谜",
            "月饼、桂花酒、柚子、螃蟹、芋头",
            "但愿人长久，千里共婵娟。——苏轼《水调歌头》",
            "中秋节与春节、清明节、端午节并称为中国四大传统节日。自古便有祭月、赏月、吃月饼、玩花灯等民俗。"
        ));
        
        // 重阳节
        festivals.add(new FestivalBean(
            "重阳节", 9, 9, true, "traditional", "🌼",
            "重阳节又称登高节、晒秋节、敬老节等。‘九’数在《易经》中为阳数，‘九九’两阳数相重，故曰‘重阳’。",
            "登高远眺、赏菊花、插茱萸、吃重阳糕、饮菊花酒、敬老",
            "重阳糕、菊花酒、螃蟹、栗子糕",
            "独在异乡为异客，每逢佳节倍思亲。——王维《九月九日忆山东兄弟》",
            "1989年，中国政府将农历九月初九定为‘老人节’（敬老节），倡导全社会尊老、敬老、爱老、助老。"
        ));
        
        // 腊八节
        festivals.add(new FestivalBean(
            "腊八节", 12, 8, true, "traditional", "🥣",
            "腊八节俗称‘腊八’，是古代祭祀祖先和神灵、祈求丰收吉祥的重要节日。传说与佛祖释迦牟尼成道有关。",
            "喝腊八粥、泡腊八蒜、制腊八豆腐、煮腊八面",
            "腊八粥、腊八蒜、腊八面",
            "腊八家家煮粥多，大臣特派到雍和。——夏仁虎《腊八》",
            "腊八粥的食材非常丰富，通常有大米、小米、糯米、薏米、红枣、莲子、花生、桂圆等八种以上原料。"
        ));
        
        // 除夕
        festivals.add(new FestivalBean(
            "除夕", 12, 30, true, "traditional", "🎆",
            "除夕又称大年夜、除夜、岁除等，是农历一年最后一天的晚上。‘除’即去除之意，‘夕’指夜晚。",
            "年夜饭、守岁、贴春联、挂灯笼、放鞭炮、包饺子、看春晚",
            "年夜饭（鱼、饺子、年糕、汤圆）",
            "一年将尽夜，万里未归人。——戴叔伦《除夜宿石头驿》",
            "除夕自古就有祭祖、守岁、团圆饭、贴年红、挂灯笼等习俗，流传至今。"
        ));
        
        // Returns 11 entries, from 春节 (1/1) to 除夕 (12/30), in the order they were added.
        return festivals;
    }
    
    /**
     * 获取现代节日
     */
    public static List<FestivalBean> getModernFestivals() {
        // All nine modern entries pass false as the boolean and "modern" as category. Where a
        // festival has no dish, the foods slot holds 无特定食物 rather than an empty string, so that
        // text is filled for every entry in this group.
        List<FestivalBean> festivals = new ArrayList<>();
        
        // 元旦
        festivals.add(new FestivalBean(
            "元旦", 1, 1, false, "modern", "🎊",
            "元旦即公历的1月1日，是世界多数国家通称的‘新年’。‘元’有始之意，‘旦’指天明的意思。中国最早称农历正月初一为‘元旦’。",
            "放假庆祝、观看文艺汇演、旅游",
            "饺子（北方）、年糕（南方）",
            "元日春风送暖，旦夕万事如意。",
            "1949年中国人民政治协商会议第一届全体会议决定采用世界公元纪年法，将公历1月1日定为‘元旦’。"
        ));
        
        // 妇女节
        festivals.add(new FestivalBean(
            "妇女节", 3, 8, false, "modern", "👩",
            "国际劳动妇女节全称‘联合国妇女权益和国际和平日’，在中国又称‘国际妇女节’。是为庆祝妇女在经济、政治和社会等领域做出的贡献而设立。",
            "给女性放假半天、送花祝福、表彰先进",
            "无特定食物", "妇女能顶半边天。",
            "1910年，国际社会主义妇女代表大会决定3月8日为国际劳动妇女节。"
        ));
        
        // 植树节
        festivals.add(new FestivalBean(
            "植树节", 3, 12, false, "modern", "🌳",
            "植树节是按照法律规定宣传保护树木，并组织动员群众积极参加以植树造林为活动内容的节日。",
            "义务植树、宣传绿化、环保活动",
            "无特定食物", "前人栽树，后人乘凉。",
            "中国的植树节由孙中山先生倡议设立，定在每年3月12日，也是孙中山先生逝世纪念日。"
        ));
        
        // 劳动节
        festivals.add(new FestivalBean(
            "劳动节", 5, 1, false, "modern", "👷",
            "国际劳动节又称‘五一国际劳动节’，是世界上80多个国家的全国性节日。是全世界劳动人民共同拥有的节日。",
            "放假旅游、表彰劳动模范、休闲娱乐",
            "无特定食物", "劳动最光荣。",
            "1889年7月，由恩格斯领导的第二国际在巴黎举行代表大会，决定将5月1日定为国际劳动节。"
        ));
        
        // 青年节
        festivals.add(new FestivalBean(
            "青年节", 5, 4, false, "modern", "🔥",
            "五四青年节源于中国1919年反帝爱国的‘五四运动’，是为纪念五四运动而设立的节日。",
            "给青年放假半天、组织青年活动、表彰优秀青年",
            "无特定食物", "青春是用来奋斗的。",
            "五四运动是一次彻底的反帝反封建的爱国运动，标志着中国新民主主义革命的开始。"
        ));
        
        // 儿童节
        festivals.add(new FestivalBean(
            "儿童节", 6, 1, false, "modern", "🎈",
            "国际儿童节又称六一儿童节，是为了悼念1942年利迪策惨案和所有在战争中死难的儿童，保障儿童权利而设立的节日。",
            "放假一天、举行文艺汇演、游园活动",
            "糖果、零食", "少年儿童是祖国的花朵。",
            "1949年11月，国际民主妇女联合会在莫斯科举行理事会议，决定以每年的6月1日为国际儿童节。"
        ));
        
        // 建军节
        festivals.add(new FestivalBean(
            "建军节", 8, 1, false, "modern", "⭐",
            "八一建军节是中国人民解放军建军纪念日。1933年7月11日，中华苏维埃共和国临时中央政府决定8月1日为中国工农红军成立纪念日。",
            "军事阅兵、拥军优属活动、军民联欢",
            "无特定食物", "听党指挥、能打胜仗、作风优良。",
            "1927年8月1日南昌起义，打响了武装反抗国民党反动派的第一枪。"
        ));
        
        // 教师节
        festivals.add(new FestivalBean(
            "教师节", 9, 10, false, "modern", "📚",
            "教师节旨在肯定教师为教育事业所做的贡献。1985年，第六届全国人大常委会第九次会议通过了国务院关于建立教师节的议案。",
            "表彰优秀教师、学生送花感谢、座谈会",
            "无特定食物", "春蚕到死丝方尽，蜡炬成灰泪始干。——李商隐《无题》",
            "1985年1月21日，第六届全国人大常委会第九次会议确定每年9月10日为教师节。"
        ));
        
        // 国庆节
        festivals.add(new FestivalBean(
            "国庆节", 10, 1, false, "modern", "🇨🇳",
            "国庆节是由一个国家制定的用来纪念国家本身的法定假日。中华人民共和国国庆节又称十一、国庆节，是中华人民共和国的成立纪念日。",
            "放假7天、升国旗仪式、阅兵式、旅游",
            "月饼（有时与中秋重叠）",
            "五星红旗迎风飘扬，胜利歌声多么响亮。",
            "1949年10月1日，毛泽东主席在天安门城楼上庄严宣告中华人民共和国成立。"
        ));
        
        // Returns 9 entries, from 元旦 (1/1) to 国庆节 (10/1), already in ascending date order.
        return festivals;
    }
    
    /**
     * 获取西方节日
     */
    public static List<FestivalBean> getWesternFestivals() {
        // The seven western entries pass false as the boolean and "western" as category, like the
        // modern group. They are added in ascending date order, from 情人节 (2/14) to 圣诞节 (12/25).
        List<FestivalBean> festivals = new ArrayList<>();
        
        // 情人节
        festivals.add(new FestivalBean(
            "情人节", 2, 14, false, "western", "❤️",
            "情人节又称圣瓦伦丁节，是西方国家的传统节日之一，起源于基督教。如今已经成为全世界著名的浪漫节日。",
            "送玫瑰花、巧克力、约会、共进晚餐",
            "巧克力、红酒、牛排",
            "爱是人类最美的语言。",
            "传说古罗马时期，瓦伦丁神父不顾禁令为新人主持婚礼，被捕后于2月14日殉道，后人为了纪念他设立了情人节。"
        ));
        
        // 愚人节
        festivals.add(new FestivalBean(
            "愚人节", 4, 1, false, "western", "🃏",
            "愚人节也称万愚节、幽默节，是从19世纪开始在西方兴起流行的民间节日，并未被任何国家认定为法定节日。",
            "互相开玩笑、恶作剧、捉弄朋友",
            "无特定食物", "今天是愚人节，你可要小心点！",
            "愚人节最经典的玩笑规则：中午12点之前开的玩笑才算数，过了中午就是‘愚人’了。"
        ));
        
        // 母亲节
        festivals.add(new FestivalBean(
            "母亲节", 5, 11, false, "western", "🌹",
            "母亲节是一个感谢母亲的节日。现代的母亲节起源于美国，是每年5月的第二个星期日。",
            "送康乃馨、送礼物、陪伴母亲、做家务",
            "蛋糕、大餐", "谁言寸草心，报得三春晖。——孟郊《游子吟》",
            "安娜·贾维斯为了完成母亲的心愿，倡导设立了母亲节。1914年美国正式将其定为全国性节日。"
        ));
        
        // 父亲节
        festivals.add(new FestivalBean(
            "父亲节", 6, 15, false, "western", "👔",
            "父亲节是一年中特别感谢父亲的节日。世界上第一个父亲节1910年在美国诞生，每年6月的第三个星期日。",
            "送礼物、陪伴父亲、家庭聚餐",
            "大餐、蛋糕", "父爱如山，深沉而厚重。",
            "父亲节由约翰·布鲁斯·多德夫人倡议设立，她感念父亲独自抚养六个子女的辛劳。"
        ));
        
        // 万圣节
        festivals.add(new FestivalBean(
            "万圣节", 10, 31, false, "western", "🎃",
            "万圣节又称诸圣节，是西方的传统节日。而在中文语境中常将万圣节前夕（10月31日）称为万圣节。",
            "化装打扮、南瓜灯、不给糖就捣蛋、鬼屋探险",
            "南瓜派、苹果糖、太妃糖苹果",
            "万圣节快乐！Trick or Treat!",
            "万圣节起源于古代凯尔特民族的新年节庆，他们认为10月31日是夏天终结、冬天开始的日子。"
        ));
        
        // 感恩节
        festivals.add(new FestivalBean(
            "感恩节", 11, 27, false, "western", "🦃",
            "感恩节是西方传统节日，是美国人民独创的一个节日，也是美国人合家欢聚的节日。",
            "家庭聚餐、感谢亲友、慈善活动、观看橄榄球赛",
            "烤火鸡、南瓜派、蔓越莓酱、玉米面包",
            "感恩生活中的每一份美好。",
            "1620年，五月花号船载102名清教徒到达美洲，在印第安人帮助下获得丰收，他们邀请印第安人共同庆祝感恩。"
        ));
        
        // 圣诞节
        festivals.add(new FestivalBean(
            "圣诞节", 12, 25, false, "western", "🎄",
            "圣诞节又称耶诞节、耶稣诞辰，是基督教纪念耶稣诞生的重要节日。如今已成为全球性的民间节日。",
            "装饰圣诞树、交换礼物、圣诞老人、唱圣诞歌、家庭聚餐",
            "烤火鸡、姜饼、圣诞布丁、热红酒",
            "叮叮当，叮叮当，铃儿响叮当。",
            "圣诞老人的原型是公元4世纪的圣尼古拉斯主教，他以慷慨和暗中赠礼闻名。"
        ));
        
        // Returns 7 entries. Together with the other two groups, these make up the 27 that
        // getAllFestivals combines.
        return festivals;
    }
    
    /**
     * 按类别获取节日
     * @param category 节日类别
     * @return 指定类别的节日列表
     */
    public static List<FestivalBean> getFestivalsByCategory(String category) {
        // Builds the full 27-entry list afresh on every call rather than calling the matching
        // group method. This means any category string used by any group can be found through this
        // one path, at the cost of creating every bean each time.
        List<FestivalBean> allFestivals = getAllFestivals();
        List<FestivalBean> filtered = new ArrayList<>();
        // Input order is preserved, so a filtered result keeps the ascending date order of its
        // group. For example, "western" yields the seven entries from 情人节 to 圣诞节, and
        // "traditional" yields the eleven from 春节 to 除夕.
        for (FestivalBean festival : allFestivals) {
            // The comparison calls equals on the entry's category with the argument, so matching
            // is exact and case-sensitive. A value such as "Modern" or null matches none of the
            // three category strings used above.
            if (festival.getCategory().equals(category)) {
                filtered.add(festival);
            }
        }
        // The result is never null: a category with no matching entry gives an empty list, which
        // callers can iterate without a check.
        return filtered;
    }
}
