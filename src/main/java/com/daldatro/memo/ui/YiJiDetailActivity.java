/*
 * Shows a detail screen that explains the day's 宜 and 忌 items, which arrive as two "、"-separated
 * strings in the launching Intent. initVar reads the two strings and initView looks up the two
 * containers. initAttr splits each string and appends one inflated row per name to the matching
 * container. Each row's text comes from one of two static tables keyed by exact name; a name with
 * no entry gets a generic sentence built from the name itself. initAttr then calls the inherited
 * ad helpers, and onResume calls DialogDismiss on each resume.
 */
package com.daldatro.memo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 宜忌详情页
 */
public class YiJiDetailActivity extends BaseActivity {

    /**
     * Found in initView and passed only to showBannerAds in initAttr.
     */
    private RelativeLayout adsView;
    /**
     * Rows are only ever appended with addView, and nothing here removes children, so each
     * initAttr call adds another full set of rows.
     */
    private LinearLayout llYiContainer;
    private LinearLayout llJiContainer;
    /**
     * Raw strings from the extras "yiItems" and "jiItems". They are null when an extra is absent,
     * and then that section gets no rows.
     */
    private String yiItemsStr;
    private String jiItemsStr;

    // 宜项目解释
    private static final Map<String, String> YI_DESCRIPTIONS = new HashMap<>();
    // 忌项目解释
    private static final Map<String, String> JI_DESCRIPTIONS = new HashMap<>();

    static {
        // 初始化宜项目解释
        YI_DESCRIPTIONS.put("出行", "出行：今日适合外出旅行、探亲访友或办理公务。外出办事顺利，注意安全即可。");
        // Keys must equal the trimmed item text exactly. A name missing here, or written
        // differently, falls back to the template in addYiItem.
        YI_DESCRIPTIONS.put("会友", "会友：今日适合与朋友聚会、联络感情。与友人交流能增进情谊，或有意外收获。");
        YI_DESCRIPTIONS.put("祭祀", "祭祀：今日适合祭拜祖先、神明。诚心祭祀可获庇佑，祈求平安顺遂。");
        YI_DESCRIPTIONS.put("嫁娶", "嫁娶：今日适合举办婚礼、迎娶新娘。良辰吉日，百年好合，婚姻美满。");
        YI_DESCRIPTIONS.put("订盟", "订盟：今日适合订婚、缔结婚约。双方家庭和睦，姻缘天定。");
        YI_DESCRIPTIONS.put("纳采", "纳采：今日适合男方送聘礼到女方家。传统婚嫁礼仪，寓意美好姻缘。");
        YI_DESCRIPTIONS.put("祈福", "祈福：今日适合到寺庙道观祈求福运。心诚则灵，所求皆如愿。");
        YI_DESCRIPTIONS.put("求嗣", "求嗣：今日适合祈求子嗣。诚心祈祷，可得贵子降临。");
        YI_DESCRIPTIONS.put("开光", "开光：今日适合为佛像、神像举行开光仪式。赋予灵性，庇佑平安。");
        YI_DESCRIPTIONS.put("安床", "安床：今日适合安置睡床、调整卧室布局。利于睡眠健康，夫妻和睦。");
        YI_DESCRIPTIONS.put("纳财", "纳财：今日适合收纳钱财、投资理财。财运亨通，正财偏财皆有利。");
        YI_DESCRIPTIONS.put("开市", "开市：今日适合商店开业、公司开张。生意兴隆，财源广进。");
        YI_DESCRIPTIONS.put("修造", "修造：今日适合修建房屋、装修改造。工程顺利，家宅平安。");
        YI_DESCRIPTIONS.put("动土", "动土：今日适合建筑房屋、开挖地基。破土动工，大吉大利。");
        YI_DESCRIPTIONS.put("起基", "起基：今日适合建造房屋时打地基。根基稳固，家业兴旺。");
        YI_DESCRIPTIONS.put("沐浴", "沐浴：今日适合洗澡清洁、祛除晦气。身心清爽，运势提升。");
        YI_DESCRIPTIONS.put("理发", "理发：今日适合修剪头发、改变造型。焕然一新，精神抖擞。");
        YI_DESCRIPTIONS.put("扫舍", "扫舍：今日适合打扫房屋、清理杂物。辞旧迎新，家宅清净。");
        YI_DESCRIPTIONS.put("入宅", "入宅：今日适合搬入新居、乔迁之喜。新居大吉，家运昌隆。");
        YI_DESCRIPTIONS.put("移徙", "移徙：今日适合搬家迁移、更换住所。迁居顺利，新环境带来好运。");
        YI_DESCRIPTIONS.put("破土", "破土：今日适合阴宅建造时破土动工。安葬事宜，庄重肃穆。");
        YI_DESCRIPTIONS.put("启攒", "启攒：今日适合拾金、迁葬。慎重处理，尊重先人。");
        YI_DESCRIPTIONS.put("安葬", "安葬：今日适合举行葬礼、安葬先人。入土为安，逝者安息。");
        YI_DESCRIPTIONS.put("纳畜", "纳畜：今日适合购买家畜、饲养宠物。牲畜兴旺，家业繁荣。");
        YI_DESCRIPTIONS.put("栽种", "栽种：今日适合种植花草树木、播种育苗。生机勃勃，收获满满。");
        YI_DESCRIPTIONS.put("交易", "交易：今日适合买卖交易、签订合同。双方互利，和气生财。");
        YI_DESCRIPTIONS.put("立券", "立券：今日适合签订契约、立据为证。文书有效，权益保障。");
        YI_DESCRIPTIONS.put("挂匾", "挂匾：今日适合悬挂牌匾、招牌。名声远扬，生意兴隆。");
        YI_DESCRIPTIONS.put("上梁", "上梁：今日适合房屋建造时安装主梁。大吉大利，家宅稳固。");
        YI_DESCRIPTIONS.put("竖柱", "竖柱：今日适合竖立房屋的柱子。栋梁之材，家业兴旺。");
        
        // 初始化忌项目解释
        JI_DESCRIPTIONS.put("动土", "动土：今日不宜开挖地基、破土建房。动土易犯煞，建议另择吉日。");
        // Some names, such as 动土, 安葬, 安床 and 嫁娶, are keys in both tables with opposite advice. The
        // text shown depends only on which Intent string the name arrived in.
        JI_DESCRIPTIONS.put("安葬", "安葬：今日不宜举行葬礼、安葬先人。非安葬吉日，宜另选良辰。");
        JI_DESCRIPTIONS.put("词讼", "词讼：今日不宜打官司、诉讼纠纷。官司不利，易生是非，宜和解为上。");
        JI_DESCRIPTIONS.put("探病", "探病：今日不宜探望病人。易沾染病气，建议改日再探。");
        JI_DESCRIPTIONS.put("词堂", "词堂：今日不宜处理祠堂事务、宗族祭祀。非吉日，宜另选时日。");
        JI_DESCRIPTIONS.put("开仓", "开仓：今日不宜打开粮仓、动用储备。易有损耗，宜谨慎守财。");
        JI_DESCRIPTIONS.put("掘井", "掘井：今日不宜挖掘水井、开挖深坑。易遇不测，建议另择吉日。");
        JI_DESCRIPTIONS.put("造船", "造船：今日不宜建造船只、水上工具。水上作业不利，宜暂缓。");
        JI_DESCRIPTIONS.put("行丧", "行丧：今日不宜出殡、办理丧事。非行丧吉日，宜另选时日。");
        JI_DESCRIPTIONS.put("作灶", "作灶：今日不宜修建灶台、改造厨房。灶为家之根本，宜择吉日。");
        JI_DESCRIPTIONS.put("安床", "安床：今日不宜安置睡床、调整床位。易影响睡眠健康，建议改日。");
        JI_DESCRIPTIONS.put("伐木", "伐木：今日不宜砍伐树木、破坏山林。易伤生气，宜顺应自然。");
        JI_DESCRIPTIONS.put("作梁", "作梁：今日不宜制作房梁、加工木料。木工作业不利，宜另择吉日。");
        JI_DESCRIPTIONS.put("架马", "架马：今日不宜搭建脚手架、施工架。高空作业不利，注意安全。");
        JI_DESCRIPTIONS.put("出火", "出火：今日不宜移动神位、香火。香火宜稳定，不宜轻易变动。");
        JI_DESCRIPTIONS.put("入殓", "入殓：今日不宜将遗体放入棺木。非入殓吉日，宜另选良辰。");
        JI_DESCRIPTIONS.put("移柩", "移柩：今日不宜移动灵柩、迁棺。宜庄重肃穆，另择吉日。");
        JI_DESCRIPTIONS.put("开市", "开市：今日不宜商店开业、公司开张。开业不利，建议另择吉日。");
        JI_DESCRIPTIONS.put("交易", "交易：今日不宜买卖交易、大额投资。易有损失，宜谨慎行事。");
        JI_DESCRIPTIONS.put("挂匾", "挂匾：今日不宜悬挂牌匾、招牌。非挂匾吉日，宜另选时日。");
        JI_DESCRIPTIONS.put("上梁", "上梁：今日不宜安装房屋主梁。上梁宜择吉日，确保家宅平安。");
        JI_DESCRIPTIONS.put("竖柱", "竖柱：今日不宜竖立房屋柱子。非竖柱吉日，建议改日进行。");
        JI_DESCRIPTIONS.put("修门", "修门：今日不宜修理门户、更换大门。门户为家之面，宜择吉日。");
        JI_DESCRIPTIONS.put("嫁娶", "嫁娶：今日不宜举办婚礼、迎娶新娘。非嫁娶吉日，宜另选良辰。");
    }

    @Override
    public void initVar() {
        yiItemsStr = getIntent().getStringExtra("yiItems");
        jiItemsStr = getIntent().getStringExtra("jiItems");
    }

    @Override
    public void initView() {
        // title is not declared in this class, so it is inherited. initAttr calls setText on it
        // and so needs initView to have run first.
        title = findViewById(R.id.title);
        llYiContainer = findViewById(R.id.llYiContainer);
        llJiContainer = findViewById(R.id.llJiContainer);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        title.setText("宜忌详解");

        // 显示宜项目
        if (yiItemsStr != null && !yiItemsStr.isEmpty()) {
            // split drops trailing empty strings, and trim plus the isEmpty check skip the rest.
            // Example: "出行、 会友、、祭祀、" gives "出行", " 会友", "", "祭祀". The blank entry is skipped,
            // leaving three rows in that order.
            String[] yiArray = yiItemsStr.split("、");
            for (String item : yiArray) {
                item = item.trim();
                if (!item.isEmpty()) {
                    addYiItem(item);
                }
            }
        }

        // 显示忌项目
        if (jiItemsStr != null && !jiItemsStr.isEmpty()) {
            // Same parsing as the 宜 string. A string with no "、" yields one element, so a single
            // name still gives one row.
            String[] jiArray = jiItemsStr.split("、");
            for (String item : jiArray) {
                item = item.trim();
                if (!item.isEmpty()) {
                    addJiItem(item);
                }
            }
        }

        // 显示广告
        showBannerAds(adsView);
        showInsertAds();
    }

    private void addYiItem(String item) {
        // Passing false lets the inflater take layout params from the container without attaching
        // the row. The single addView at the end attaches it.
        View itemView = getLayoutInflater().inflate(R.layout.item_yiji_detail, llYiContainer, false);
        TextView tvIcon = itemView.findViewById(R.id.tvIcon);
        TextView tvItemName = itemView.findViewById(R.id.tvItemName);
        TextView tvDescription = itemView.findViewById(R.id.tvDescription);
        
        tvIcon.setText("宜");
        tvIcon.setTextColor(getResources().getColor(R.color.white));
        tvIcon.setBackgroundResource(R.drawable.yi_circle_bg);
        
        tvItemName.setText(item);
        tvItemName.setTextColor(getResources().getColor(R.color.greenYi));
        
        // 设置详细解释
        String description = YI_DESCRIPTIONS.get(item);
        // Example: "纳婿" has no entry, so the row reads "纳婿：今日适合进行纳婿相关事务。诸事顺遂，吉祥如意。".
        if (description == null) {
            // 如果没有预定义的解释，使用默认格式
            description = item + "：今日适合进行" + item + "相关事务。诸事顺遂，吉祥如意。";
        }
        tvDescription.setText(description);
        
        llYiContainer.addView(itemView);
    }

    private void addJiItem(String item) {
        // Uses the same row layout as addYiItem. Only the icon text, background, name colour,
        // lookup table and fallback sentence differ.
        View itemView = getLayoutInflater().inflate(R.layout.item_yiji_detail, llJiContainer, false);
        TextView tvIcon = itemView.findViewById(R.id.tvIcon);
        TextView tvItemName = itemView.findViewById(R.id.tvItemName);
        TextView tvDescription = itemView.findViewById(R.id.tvDescription);
        
        tvIcon.setText("忌");
        tvIcon.setTextColor(getResources().getColor(R.color.white));
        tvIcon.setBackgroundResource(R.drawable.ji_circle_bg);
        
        tvItemName.setText(item);
        tvItemName.setTextColor(getResources().getColor(R.color.redJi));
        
        // 设置详细解释
        String description = JI_DESCRIPTIONS.get(item);
        // Example: "开光" is a 宜 key but not a 忌 key, so as a 忌 item it gets
        // "开光：今日不宜进行开光相关事务。建议另择吉日，谨慎行事。".
        if (description == null) {
            // 如果没有预定义的解释，使用默认格式
            description = item + "：今日不宜进行" + item + "相关事务。建议另择吉日，谨慎行事。";
        }
        tvDescription.setText(description);
        
        llJiContainer.addView(itemView);
    }

    @Override
    public int setLayout() {
        // This layout must contain the ids title, llYiContainer, llJiContainer and adsView.
        // Otherwise findViewById returns null and the calls in initAttr throw.
        return R.layout.activity_yiji_detail;
    }

    @Override
    public void initAction() {
        // 不需要实现
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, not only the first, so DialogDismiss is
        // called each time.
        DialogDismiss();
    }
}
